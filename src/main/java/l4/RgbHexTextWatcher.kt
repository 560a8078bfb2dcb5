/*
 * Keeps the red, green and blue decimal fields, their seek bars, the colour preview and the hex
 * field in step as the user types. A component mode parses its field with parseComponent and sets
 * its ...Pdf colour (black for a valid value, red otherwise). It moves the seek bar only for a
 * valid value, then rebuilds the preview and writes the hex text. The hex mode works the other way
 * round and fills all three bars and fields from the parsed colour. While it does this it sets
 * updatingFromHex, so the component branches return at once and do not write the hex field back.
 */
package l4

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.utils.moveCursorToEnd
import app.util2.RgbColorFactory
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentRgbEsadecimale

// mode 0: blue, 1: green, 2: hexadecimal, other: red
class RgbHexTextWatcher(
    private val fragment: FragmentRgbEsadecimale,
    private val mode: Int,
) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Only onTextChanged does any work; the before and after callbacks are empty.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                // This is true while the hex branch is writing the component fields. Without this
                // check, its setText calls would rebuild the hex text and overwrite what the user
                // is typing.
                if (fragment.updatingFromHex) {
                    return
                }
                // A value of -1 is treated as the invalid marker here and in the seek bar check
                // below.
                val componentB = fragment.parseComponent(fragment.binding!!.blueEdittext)
                // Black text for a valid component, red otherwise
                fragment.bluePdf = if (componentB != -1) Color.BLACK else Color.RED
                val seekBarB = fragment.binding!!.blueSeekbar
                // On invalid input the seek bar stays at its last valid position rather than
                // jumping.
                if (componentB != -1) {
                    seekBarB.setProgress(componentB)
                }
                // The preview is rebuilt from all three fields, and its result is passed to
                // setHexText so the hex field follows the components.
                FragmentRgbEsadecimale.setHexText(fragment, FragmentRgbEsadecimale.updatePreviewFromFields(fragment))
            }

            1 -> {
                if (fragment.updatingFromHex) {
                    return
                }
                val componentG = fragment.parseComponent(fragment.binding!!.verdeEditext)
                fragment.greenPdf = if (componentG != -1) Color.BLACK else Color.RED
                val seekBarG = fragment.binding!!.verdeSeekbar
                if (componentG != -1) {
                    seekBarG.setProgress(componentG)
                }
                FragmentRgbEsadecimale.setHexText(fragment, FragmentRgbEsadecimale.updatePreviewFromFields(fragment))
            }

            2 -> {
                val length = charSequence.toString().length
                // An empty hex field is ignored. Changes made while textChanged is set are also
                // ignored, so programmatic hex updates do not feed back into this branch.
                if (length == 0 || fragment.textChanged) {
                    return
                }
                // The flag is raised before any field is written. It is cleared again after both
                // the success path and the error path.
                fragment.updatingFromHex = true
                try {
                    val s = charSequence.toString()
                    val parsed = try {
                        // Color.parseColor accepts forms such as "#FF8000" and gives 0xFFFF8000
                        // for it. It throws for partial input like "#FF8", so the error path runs
                        // on every keystroke until the string is complete. Any exception is
                        // rethrown as IllegalArgumentException so the outer catch handles it.
                        RgbColorFactory.fromColor(Color.parseColor(s))
                    } catch (e: Exception) {
                        throw IllegalArgumentException("Invalid hex string: $s")
                    }
                    val seekBarR = fragment.binding!!.rossoSeekbar
                    val red = parsed.red
                    if (red != -1) {
                        seekBarR.setProgress(red)
                    }
                    val seekBarG = fragment.binding!!.verdeSeekbar
                    val green = parsed.green
                    if (green != -1) {
                        seekBarG.setProgress(green)
                    }
                    val seekBarB = fragment.binding!!.blueSeekbar
                    val blue = parsed.blue
                    if (blue != -1) {
                        seekBarB.setProgress(blue)
                    }
                    // Writing the fields triggers their own watchers, and those return early
                    // because updatingFromHex is still set.
                    fragment.binding!!.rossoEditext.setText(parsed.red.toString())
                    fragment.binding!!.verdeEditext.setText(parsed.green.toString())
                    fragment.binding!!.blueEdittext.setText(parsed.blue.toString())
                    // Its return value is dropped, so only the preview is refreshed and the hex
                    // text the user typed stays as it is.
                    FragmentRgbEsadecimale.updatePreviewFromFields(fragment)
                    // The default colour is restored here, so error colouring from an earlier
                    // invalid string is removed.
                    fragment.binding!!.esadecimaleEdittext.setTextColor(fragment.defaultTextColor)
                    fragment.binding!!.rossoEditext.moveCursorToEnd()
                    fragment.binding!!.verdeEditext.moveCursorToEnd()
                    fragment.binding!!.blueEdittext.moveCursorToEnd()
                } catch (e: IllegalArgumentException) {
                    // Invalid hex resets all bars to 0, empties the decimal fields, shows the
                    // invalid-colour drawable and colours the hex text with the error colour.
                    fragment.binding!!.rossoSeekbar.setProgress(0)
                    fragment.binding!!.verdeSeekbar.setProgress(0)
                    fragment.binding!!.blueSeekbar.setProgress(0)
                    fragment.binding!!.rossoEditext.setText(null as CharSequence?)
                    fragment.binding!!.verdeEditext.setText(null as CharSequence?)
                    fragment.binding!!.blueEdittext.setText(null as CharSequence?)
                    fragment.binding!!.coloreTextview.setBackgroundResource(R.drawable.colore_non_valido)
                    fragment.binding!!.esadecimaleEdittext.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.errato
                        )
                    )
                }
                fragment.updatingFromHex = false
            }

            else -> {
                if (fragment.updatingFromHex) {
                    return
                }
                // This is the red counterpart of the blue branch above: it parses rossoEditext,
                // sets redPdf, moves rossoSeekbar when the value is valid and refreshes the hex.
                val componentR = fragment.parseComponent(fragment.binding!!.rossoEditext)
                fragment.redPdf = if (componentR != -1) Color.BLACK else Color.RED
                val seekBarR = fragment.binding!!.rossoSeekbar
                if (componentR != -1) {
                    seekBarR.setProgress(componentR)
                }
                FragmentRgbEsadecimale.setHexText(fragment, FragmentRgbEsadecimale.updatePreviewFromFields(fragment))
            }
        }
    }
}
