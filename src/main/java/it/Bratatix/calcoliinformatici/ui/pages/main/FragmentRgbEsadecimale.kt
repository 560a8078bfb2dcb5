/*
 * Converts a colour between three decimal RGB fields, their seek bars and a hex field, shows it as
 * a swatch, and exports the values to a PDF. onCreateView builds the binding by hand, and
 * onViewCreated tints the seek bars and attaches RgbSeekBarListener and RgbHexTextWatcher
 * instances that each hold this fragment. The companion functions are static and take the fragment
 * as a parameter: updatePreviewFromFields parses the three fields and paints the swatch, and
 * setHexText writes the hex field. updatePreviewFromFields leaves the last valid colour, or 0, in
 * colorFromDocument, which pdfDocument later reads for the swatch and the hex value's colour. The
 * binding exists only between onCreateView and onDestroyView, and every member that dereferences
 * it relies on that window.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import pdf.blocks.PdfSpacer
import pdf.blocks.PdfTable
import pdf.blocks.PdfText

import app.dispatch2.Color2
import app.dispatch2.ColumnWidths

import pdf.PdfExporter

import app.utils.moveCursorToEnd
import app.util2.RgbColorFactory

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo

import it.Bratatix.calcoliinformatici.databinding.FragmentRgbEsadecimaleBinding

import l4.RgbHexTextWatcher
import l4.RgbSeekBarListener

import guide.Guide
import guide.GuideItem
import guide.GuideSection

class FragmentRgbEsadecimale : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding!! accesses throughout assume
     * the view is alive.
     */
    var binding: FragmentRgbEsadecimaleBinding? = null

    /**
     * Text colour the red field had when the view was created; parseComponent and setHexText
     * restore it after an error colour.
     */
    var defaultTextColor = 0
    /**
     * Set by the hex watcher while it writes the component fields, so their watchers skip.
     */
    var updatingFromHex = false
    /**
     * True only while setHexText is writing the hex field, and reset to false when that write
     * finishes.
     */
    var textChanged = false

    // 0 when the entered colour is not valid
    var colorFromDocument = Color.BLACK

    // Text colours of the RGB values in the PDF
    var redPdf = Color.BLACK
    var greenPdf = Color.BLACK
    var bluePdf = Color.BLACK

    /**
     * Builds a new report on each read: a title, a spacer filled with the current colour, then a
     * two-column table pairing each label view with its field's text.
     */
    override val pdfDocument: PdfDocument? get() {
        val context = requireContext()
        val pdfExporter = PdfExporter(context)
        pdfExporter.addTitle(element.titleResId)

        pdfExporter.addElement(

            PdfSpacer(40, -1).apply {
                // The swatch colour comes from colorFromDocument, so it shows the last colour
                // updatePreviewFromFields accepted, or 0 after invalid input.
                color = Color2(colorFromDocument, 10)
            },
            30
        )


        pdfExporter.addElement(

            PdfTable(ColumnWidths(intArrayOf(50, 50))).apply {

                addBlocks(
                    PdfText(binding!!.rossoTextview),
                    PdfText(binding!!.rossoEditext).apply {
                        // redPdf, greenPdf and bluePdf set the text colour of the component values
                        // and start as Color.BLACK.
                        setTextColor(redPdf)
                    }
                )

                addBlocks(
                    PdfText(binding!!.verdeTextview),
                    PdfText(binding!!.verdeEditext).apply {
                        setTextColor(greenPdf)
                    }
                )

                addBlocks(
                    PdfText(binding!!.blueTextview),
                    PdfText(binding!!.blueEdittext).apply {
                        setTextColor(bluePdf)
                    }
                )

                // Color.rgb always sets alpha to 0xFF, so a valid colour, even black (0xFF000000),
                // is never 0; only the invalid marker turns the hex value red.
                val errorTextColor = colorFromDocument == 0
                val color =
                    if (errorTextColor) Color.RED
                    else Color.BLACK

                addBlocks(
                    PdfText(binding!!.esadecimaleTextview),
                    PdfText(binding!!.esadecimaleEdittext).apply {
                        setTextColor(color)
                    }
                )
            },
            30
        )

        pdfExporter.buildReport()
        return pdfExporter.buildDocument()
    }

    /**
     * Help content has one description section and two parameter entries: RGB with a literal
     * title, and hex with a string-resource title.
     */
    override val calculationSpec: Guide? get() = Guide().apply {

        description = GuideSection().apply {

            resIds = intArrayOf(
                R.string.guida_conversione_rgb_hex,
            )
        }

        parameters = listOf(
            GuideItem().apply {

                title = "RGB"
                descriptionResIds = intArrayOf(R.string.guida_rgb)
            },
            GuideItem(

                R.string.esadecimale,
                intArrayOf(R.string.guida_hex)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each child is looked up by ID, so a missing view fails at once with its resource name;
        // the root must be a ScrollView, or the cast below throws ClassCastException.
        val rootView = inflater.inflate(R.layout.fragment_rgb_esadecimale, container, false)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val bluEditText = ViewBindings.findChildViewById<EditText>(rootView, R.id.blue_edittext)
            ?: throw missingView(R.id.blue_edittext)
        val bluSeekBar = ViewBindings.findChildViewById<SeekBar>(rootView, R.id.blue_seekbar)
            ?: throw missingView(R.id.blue_seekbar)
        val bluTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.blue_textview)
            ?: throw missingView(R.id.blue_textview)
        val coloreTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.colore_textview)
            ?: throw missingView(R.id.colore_textview)
        val esadecimaleEditText = ViewBindings.findChildViewById<EditText>(rootView, R.id.esadecimale_edittext)
            ?: throw missingView(R.id.esadecimale_edittext)
        val esadecimaleTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.esadecimale_textview)
            ?: throw missingView(R.id.esadecimale_textview)
        val rossoEditText = ViewBindings.findChildViewById<EditText>(rootView, R.id.rosso_editext)
            ?: throw missingView(R.id.rosso_editext)
        val rossoSeekBar = ViewBindings.findChildViewById<SeekBar>(rootView, R.id.rosso_seekbar)
            ?: throw missingView(R.id.rosso_seekbar)
        val rossoTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.rosso_textview)
            ?: throw missingView(R.id.rosso_textview)
        val verdeEditText = ViewBindings.findChildViewById<EditText>(rootView, R.id.verde_editext)
            ?: throw missingView(R.id.verde_editext)
        val verdeSeekBar = ViewBindings.findChildViewById<SeekBar>(rootView, R.id.verde_seekbar)
            ?: throw missingView(R.id.verde_seekbar)
        val verdeTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.verde_textview)
            ?: throw missingView(R.id.verde_textview)

        // Arguments must follow the binding constructor's parameter order, because the EditTexts
        // and TextViews share types and a swap would still compile.
        binding = FragmentRgbEsadecimaleBinding(
            rootView as ScrollView,
            bluEditText,
            bluSeekBar,
            bluTextView,
            coloreTextView,
            esadecimaleEditText,
            esadecimaleTextView,
            rossoEditText,
            rossoSeekBar,
            rossoTextView,
            verdeEditText,
            verdeSeekBar,
            verdeTextView,
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; any later binding!! access throws
        // NullPointerException.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // An interstitial ad is requested every time the fragment resumes.
        showInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured before any listener is attached, so it holds the layout's normal colour rather
        // than an error colour.
        defaultTextColor = binding!!.rossoEditext.currentTextColor

        // Each bar's progress drawable is multiplied by its channel colour; setColorSeekBar also
        // re-tints the green and blue bars on every call, so those two get the same filter three
        // times.
        setColorSeekBar(
            binding!!.rossoSeekbar,
            Color.RED
        )
        setColorSeekBar(
            binding!!.verdeSeekbar,
            Color.GREEN
        )
        setColorSeekBar(
            binding!!.blueSeekbar,
            Color.BLUE
        )

        // Cursors start at the end of any text the layout preset.
        binding!!.rossoEditext.moveCursorToEnd()
        binding!!.verdeEditext.moveCursorToEnd()
        binding!!.blueEdittext.moveCursorToEnd()
        // Every listener receives this fragment, which gives it the binding, the flags and the
        // companion functions; the integer argument is passed through unchanged.
        binding!!.rossoSeekbar.setOnSeekBarChangeListener(
            RgbSeekBarListener(this, 2)
        )
        binding!!.rossoEditext.addTextChangedListener(
            RgbHexTextWatcher(this, 3)
        )

        binding!!.verdeSeekbar.setOnSeekBarChangeListener(
            RgbSeekBarListener(this, 1)
        )

        binding!!.verdeEditext.addTextChangedListener(
            RgbHexTextWatcher(this, 1)
        )

        binding!!.blueSeekbar.setOnSeekBarChangeListener(
            RgbSeekBarListener(this, 0)
        )
        binding!!.blueEdittext.addTextChangedListener(
            RgbHexTextWatcher(this, 0)
        )

        // The hex field gets the same watcher class as the component fields.
        binding!!.esadecimaleEdittext.addTextChangedListener(
            RgbHexTextWatcher(this, 2)
        )

        applyRootInsets(binding!!.root)
    }


    /**
     * Returns the field's integer when it lies in 0..255, otherwise -1, and sets the text colour
     * to match. Any failure lands in the catch, including a NumberFormatException from empty text
     * or "12a". For example, "300" parses but throws the range error, so it gives -1 and the
     * R.color.errato colour, while "42" returns 42 with defaultTextColor. The cursor is moved to
     * the end on every call.
     */
    fun parseComponent(editText: EditText): Int {
        var value = -1
        editText.moveCursorToEnd()

        try {
            value = editText.text.toString().toInt()
            if (value < 0 || value > 255) {
                throw IllegalArgumentException("lettura non valida")
            }
            editText.setTextColor(defaultTextColor)
        } catch (e: Exception) {
            value = -1
            editText.setTextColor(ContextCompat.getColor(requireContext(), R.color.errato))
        }

        return value
    }

    /**
     * Applies a MULTIPLY colour filter to the given bar's progress drawable, then applies fixed
     * colours to the green and blue bars regardless of the argument.
     */
    fun setColorSeekBar(seekBar: SeekBar, color: Int) {
        seekBar.progressDrawable.setColorFilter(
            PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
        )
        binding!!.verdeSeekbar.progressDrawable.setColorFilter(
            PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY)
        )
        binding!!.blueSeekbar.progressDrawable.setColorFilter(
            PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY)
        )
    }

    companion object {

        @JvmStatic
        fun updatePreviewFromFields(view: FragmentRgbEsadecimale): RgbColorFactory? {
            val r = view.parseComponent(view.binding!!.rossoEditext)
            val g = view.parseComponent(view.binding!!.verdeEditext)
            val b = view.parseComponent(view.binding!!.blueEdittext)

            var rgb: RgbColorFactory? = null
            try {
                rgb = RgbColorFactory(r, g, b)
                // -1 marks a component that could not be read
                if (rgb.red == -1 || rgb.green == -1 || rgb.blue == -1) {
                    throw IllegalArgumentException("Impossibile convertire in intColor: RGB color non valido")
                }
                val intColor = Color.rgb(rgb.red, rgb.green, rgb.blue)
                view.binding!!.coloreTextview.setBackgroundColor(intColor)
                view.colorFromDocument = intColor
            } catch (e: IllegalArgumentException) {
                // No colour is returned, so the hex field is cleared.
                rgb = null
                view.binding!!.coloreTextview.setBackgroundResource(R.drawable.colore_non_valido)
                view.colorFromDocument = 0
            }

            return rgb
        }

        @JvmStatic
        fun setHexText(view: FragmentRgbEsadecimale, rgb: RgbColorFactory?) {
            view.textChanged = true
            if (rgb != null) {
                view.binding!!.esadecimaleEdittext.setTextColor(view.defaultTextColor)
                var text: String? = null

                try {
                    // Masking with 0xFFFFFF drops the alpha byte: Color.rgb(255, 128, 0) is
                    // 0xFFFF8000, which masks to 0xFF8000 and prints as "#FF8000". Without the
                    // mask, %06X would print eight digits.
                    text = String.format("#%06X", Color.rgb(rgb.red, rgb.green, rgb.blue) and 0xFFFFFF)
                } catch (ignored: Exception) {
                }

                // If formatting failed, text is still null and the field ends up empty, as in the
                // null branch.
                view.binding!!.esadecimaleEdittext.setText(text)
                view.binding!!.esadecimaleEdittext.moveCursorToEnd()
            } else {
                view.binding!!.esadecimaleEdittext.setText(null)
            }
            view.textChanged = false
        }
    }
}
