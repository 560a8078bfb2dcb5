/*
 * Converts a color between three decimal red, green and blue fields, their seek bars and a hex
 * field, shows a preview, and exports the result to a PDF. Moving a seek bar writes its number
 * into the paired field. A change in a decimal field moves its bar, rebuilds the preview and
 * rewrites the hex field. A change in the hex field pads and parses it, then moves all three bars.
 * The shared isUpdating flag stops these writes from echoing back and forth, and
 * updateColorPreview keeps intColor and the three per-component colors that getPdfDocument later
 * reads.
 */
package it.Bratatix.calcoliinformatici.ui.main

import colors.RgbColor

import guide.CalculatorDescription
import guide.SpinnerOption
import guide.TutorialConfig

import pdftable.TableBuilder
import pdftable.TableCell
import pdftable.TableCellSized
import pdftable.TableCellView

import pdf.PdfDocumentBuilder

import pdfstyle.PdfCellBorder

import columns.ColumnLayout

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo

import textinput.TextInputParser

import databinding.FragmentRgbEsadecimaleBinding

class FragmentRgbEsadecimale : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access, including those
     * made from the listeners, is valid only while the view exists.
     */
    private var binding: FragmentRgbEsadecimaleBinding? = null

    /**
     * The normal text color of the red field, captured in onViewCreated before any parse can
     * recolor it; fields that parse correctly get it back.
     */
    private var textColorDefault = 0
    private var hasChanges = false
    /**
     * True while code, not the user, is rewriting fields. The hex watcher returns at once while it
     * is set, and the decimal watchers skip their work, which breaks the loop between hex and
     * decimal updates.
     */
    private var isUpdating = false

    /**
     * The last valid preview color, or Color.TRANSPARENT (0) when any component is invalid;
     * Color.rgb always sets full alpha, so a valid color is never 0.
     */
    private var intColor = Color.BLACK
    /**
     * Text colors for the red, green and blue rows in the PDF: red when that component failed to
     * parse, black otherwise.
     */
    private var redColor = Color.BLACK
    private var greenColor = Color.BLACK
    private var blueColor = Color.BLACK

    override fun getPdfDocument(): PdfDocument {
        val pdfDocumentBuilder = PdfDocumentBuilder(requireContext())
        pdfDocumentBuilder.setTitle(element.nome)

        // A cell sized 40 by -1 whose border is drawn in the current preview color, so the PDF
        // shows a swatch of intColor.
        val colorCell: TableCell = TableCellSized(40, -1)
        colorCell.border = PdfCellBorder(intColor, 10)
        pdfDocumentBuilder.addElement(colorCell, 30)

        val table = TableBuilder(ColumnLayout(intArrayOf(50, 50), 8))

        table.addRow(
            TableCellView(binding!!.textRosso),
            TableCellView(binding!!.etRosso)
                .apply { setColor(redColor) }
        )
        table.addRow(
            TableCellView(binding!!.textVerde),
            TableCellView(binding!!.etVerde)
                .apply { setColor(greenColor) }
        )
        table.addRow(
            TableCellView(binding!!.textBlu),
            TableCellView(binding!!.etBlu)
                .apply { setColor(blueColor) }
        )

        // intColor is 0 only after an invalid component, so the hex row is printed red exactly
        // when the preview could not be built.
        val colorIntEsadecimale = if (intColor == 0) Color.RED else Color.BLACK
        table.addRow(
            TableCellView(binding!!.textEsadecimale),
            TableCellView(binding!!.etEsadecimale)
                .apply { setColor(colorIntEsadecimale) }
        )

        pdfDocumentBuilder.addElement(table, 30)

        pdfDocumentBuilder.addFooter()

        return pdfDocumentBuilder.build()
    }

    /**
     * Multiplies the given color onto the bar's progress drawable; the green and blue bars are
     * also set to their fixed colors on each call.
     */
    private fun setSeekBarTint(seekBar: SeekBar, @ColorInt mainColor: Int) {
        // Tint della SeekBar
        seekBar.progressDrawable.colorFilter =
            PorterDuffColorFilter(mainColor, PorterDuff.Mode.MULTIPLY)
        binding!!.seekBarVerde.progressDrawable.colorFilter = PorterDuffColorFilter(
            Color.GREEN,
            PorterDuff.Mode.MULTIPLY
        )
        binding!!.seekBarBlu.progressDrawable.colorFilter = PorterDuffColorFilter(
            Color.BLUE,
            PorterDuff.Mode.MULTIPLY
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRgbEsadecimaleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before any listener runs, so it holds the layout's color and not the error color
        // that parseColorComponent may set.
        textColorDefault = binding!!.etRosso.currentTextColor

        // Gestione vari listener
        setSeekBarTint(binding!!.seekBarRosso, Color.RED)
        setSeekBarTint(binding!!.seekBarVerde, Color.GREEN)
        setSeekBarTint(binding!!.seekBarBlu, Color.BLUE)
        TextInputParser.moveCursorToEnd(binding!!.etRosso)
        TextInputParser.moveCursorToEnd(binding!!.etVerde)
        TextInputParser.moveCursorToEnd(binding!!.etBlu)
        // Each seek bar and its field get listeners with matching type constants from the two
        // nested classes; the numbers 0 to 2 mean red, green and blue in both.
        binding!!.seekBarRosso.setOnSeekBarChangeListener(
            RgbSeekBarListener(
                this,
                RgbSeekBarListener.TIPO_ROSSO
            )
        )
        binding!!.etRosso.addTextChangedListener(
            RgbTextWatcher(
                this,
                RgbTextWatcher.TIPO_ROSSO
            )
        )
        binding!!.seekBarVerde.setOnSeekBarChangeListener(
            RgbSeekBarListener(
                this,
                RgbSeekBarListener.TIPO_VERDE
            )
        )
        binding!!.etVerde.addTextChangedListener(
            RgbTextWatcher(
                this,
                RgbTextWatcher.TIPO_VERDE
            )
        )
        binding!!.seekBarBlu.setOnSeekBarChangeListener(RgbSeekBarListener(this, RgbSeekBarListener.TIPO_BLU))
        binding!!.etBlu.addTextChangedListener(
            RgbTextWatcher(
                this,
                RgbTextWatcher.TIPO_BLU
            )
        )
        // The hex field has only a watcher; it drives the seek bars, which in turn rewrite the
        // decimal fields.
        binding!!.etEsadecimale.addTextChangedListener(
            RgbTextWatcher(
                this,
                RgbTextWatcher.TIPO_ESADECIMALE
            )
        )
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun getCalcoloMenu() = TutorialConfig().apply {
        description = CalculatorDescription().apply {
            resIds = intArrayOf(R.string.calcolarr_rgbesadecimale_desc)
        }
        // Two menu entries: RGB marked as input, hexadecimal marked as output.
        options = listOf(
            SpinnerOption().apply {
                title = "RGB"
                infoIds = intArrayOf(R.string.input)
            },
            SpinnerOption(
                R.string.esadecimale,
                intArrayOf(R.string.output)
            )
        )
    }

    // Converte il colore in intero, fallisce se una delle componenti non è valida
    private fun rgbColorToInt(rgbColor: RgbColor): Int {
        // -1 is the marker that parseColorComponent returns for an unreadable or out-of-range
        // component; any one of them makes the conversion throw.
        if (rgbColor.rosso != -1 && rgbColor.verde != -1 && rgbColor.blu != -1) {
            return Color.rgb(rgbColor.rosso, rgbColor.verde, rgbColor.blu)
        }
        throw IllegalArgumentException("Impossibile convertire in intColor: RGB color non valido")
    }

    /**
     * Parses all three fields and records which ones failed for the PDF. It then either paints the
     * preview with the composed color, or shows the transparent bordered background and sets
     * intColor to Color.TRANSPARENT.
     */
    private fun updateColorPreview(): RgbColor? {
        val rosso = parseColorComponent(binding!!.etRosso)
        val verde = parseColorComponent(binding!!.etVerde)
        val blu = parseColorComponent(binding!!.etBlu)
        redColor = if (rosso == -1) Color.RED else Color.BLACK
        greenColor = if (verde == -1) Color.RED else Color.BLACK
        blueColor = if (blu == -1) Color.RED else Color.BLACK
        var rgbColor: RgbColor? = null
        try {
            rgbColor = RgbColor(rosso, verde, blu)
            binding!!.imgAnteprimaColore.setBackgroundColor(rgbColorToInt(rgbColor))

            // Aggiorno intColor, usato poi nel PDF
            intColor = rgbColorToInt(rgbColor)
        } catch (e: IllegalArgumentException) {
            // Il colore non è valido, non lo mostro
            binding!!.imgAnteprimaColore.setBackgroundResource(R.drawable.bg_trasparente_bordo)
            intColor = Color.TRANSPARENT
        }
        // rgbColor stays null only when the RgbColor constructor throws; if only rgbColorToInt
        // throws, the object already built is still returned to the caller, which passes it to
        // showHexValue.
        return rgbColor
    }

    /**
     * Returns the field's integer in 0..255, or -1 for empty text, non-digits or out-of-range
     * values such as 256, and colors the text as normal or as an error to match.
     */
    private fun parseColorComponent(editText: EditText): Int {
        TextInputParser.moveCursorToEnd(editText)

        return try {
            val value = editText.text.toString().toInt()
            if (value < 0 || value > 255) {
                throw IllegalArgumentException("lettura non valida")
            }
            editText.setTextColor(textColorDefault)
            value
        } catch (e: Exception) {
            editText.setTextColor(ContextCompat.getColor(requireContext(), R.color.errore))
            -1
        }
    }

    /**
     * Writes the color as six upper-case hex digits: 255, 128, 0 gives Color.rgb 0xFFFF8000, which
     * is masked to 0xFF8000 and shown as #FF8000. A null color clears the field.
     */
    private fun showHexValue(rgbColor: RgbColor?) {
        // Se viene modificato quello esadecimale in automatico non aggiornerò quelli RGB
        isUpdating = true
        var valoreEsadecimale: String? = null
        if (rgbColor != null) {
            binding!!.etEsadecimale.setTextColor(textColorDefault)
            try {
                valoreEsadecimale =
                    String.format("#%06X", (0xFFFFFF and Color.rgb(rgbColor.rosso, rgbColor.verde, rgbColor.blu)))
            } catch (ignored: Exception) {
            }
            binding!!.etEsadecimale.setText(valoreEsadecimale)
            TextInputParser.moveCursorToEnd(binding!!.etEsadecimale)
        } else {
            binding!!.etEsadecimale.setText(null)
        }
        // Cleared only after setText, so the hex watcher fired by that setText sees the flag and
        // returns without moving the bars.
        isUpdating = false
    }

    /**
     * onProgressChanged ignores fromUser, so progress changes made by the hex watcher also rewrite
     * the decimal field; an unknown type does nothing.
     */
    class RgbSeekBarListener(private val frag: FragmentRgbEsadecimale, private val type: Int) :
        SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
        override fun onProgressChanged(seekBar: SeekBar, valore: Int, fromUser: Boolean) {
            when (type) {
                TIPO_ROSSO -> frag.binding!!.etRosso.setText(valore.toString())
                TIPO_VERDE -> frag.binding!!.etVerde.setText(valore.toString())
                TIPO_BLU -> frag.binding!!.etBlu.setText(valore.toString())
                else -> {}
            }
        }

        companion object {
            const val TIPO_ROSSO = 0
            const val TIPO_VERDE = 1
            const val TIPO_BLU = 2
        }
    }

    class RgbTextWatcher(private val frag: FragmentRgbEsadecimale, private val type: Int) :
        TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Deve essere eseguito solo uno dei due a seconda di quale editText è in esecuzione
            val testoSeekbar: String
            when (type) {
                // A decimal field changed. If its text is a number in 0..255, the matching bar
                // moves to it, and then the preview and the hex field are rebuilt. When isUpdating
                // is set, the field was written by the hex watcher, so all of this is skipped.
                TIPO_ROSSO, TIPO_VERDE, TIPO_BLU -> {
                    testoSeekbar = charSequence.toString()
                    if (!frag.isUpdating) {
                        // Il aggiorno solo se non lo sto già aggiornando
                        try {
                            // Empty or non-numeric text throws here and the exception is ignored,
                            // so the bar keeps its position while the preview still shows the
                            // field as invalid.
                            val valore = testoSeekbar.toInt()
                            if (valore in 0..255) {
                                when (type) {
                                    TIPO_ROSSO -> frag.binding!!.seekBarRosso.progress = valore
                                    TIPO_VERDE -> frag.binding!!.seekBarVerde.progress = valore
                                    TIPO_BLU -> frag.binding!!.seekBarBlu.progress = valore
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                        val rgbColor = frag.updateColorPreview()
                        try {
                            // Se ci sono cambiamenti il risultato li mostra
                            frag.hasChanges = true
                            frag.showHexValue(rgbColor)
                        } catch (ignored: Exception) {
                        }
                    }
                }

                TIPO_ESADECIMALE -> {
                    // Returns at once when the change came from showHexValue or from this branch
                    // itself.
                    if (frag.isUpdating) return
                    frag.isUpdating = true

                    // Bisogna considerare che non va in crisi se si cancella un e nel mezzo
                    // Quindi: metto l'esadecimale tutto assieme, senza #
                    // e poi a convertire ci penso io
                    var valoreEsadecimale = charSequence.toString()
                    // Strips every #, then pads with trailing zeros to six digits so partial input
                    // still parses: #F8 becomes F8, then F80000, which gives red 248, green 0 and
                    // blue 0.
                    valoreEsadecimale = valoreEsadecimale.replace("#", "")
                    while (valoreEsadecimale.length < 6) {
                        valoreEsadecimale += "0"
                    }

                    val color: Int
                    try {
                        // Invalid digits make parseColor throw. The exception is swallowed,
                        // hasChanges is not set, and the bars and fields keep their values.
                        color = Color.parseColor("#$valoreEsadecimale")
                        frag.hasChanges = true
                        val pennello = RgbColor(color)
                        // Each progress change rewrites its decimal field, but with isUpdating set
                        // the decimal watchers skip their work, so the preview is rebuilt once,
                        // below.
                        frag.binding!!.seekBarRosso.progress = pennello.rosso
                        frag.binding!!.seekBarVerde.progress = pennello.verde
                        frag.binding!!.seekBarBlu.progress = pennello.blu
                        frag.updateColorPreview()
                    } catch (ignored: Exception) {
                    }
                    // Reset after the catch as well, so a failed parse does not leave the decimal
                    // watchers disabled.
                    frag.isUpdating = false
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {}

        companion object {
            const val TIPO_ROSSO = 0
            const val TIPO_VERDE = 1
            const val TIPO_BLU = 2
            const val TIPO_ESADECIMALE = 3
        }
    }
}
