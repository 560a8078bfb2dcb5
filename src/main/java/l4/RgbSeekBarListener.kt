/*
 * Copies a seek bar's progress into the matching decimal field, then rebuilds the preview and the
 * hex text. Mode 0 drives blue, mode 1 green and any other mode red. Only changes made by the user
 * are handled, which is what keeps this listener and RgbHexTextWatcher from feeding each other in
 * a loop.
 */
package l4

import android.widget.SeekBar
import app.utils.moveCursorToEnd
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentRgbEsadecimale

// mode 0: blue, 1: green, other: red
class RgbSeekBarListener(
    private val fragment: FragmentRgbEsadecimale,
    private val mode: Int,
) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (mode) {
            0 -> {
                // Programmatic setProgress calls from RgbHexTextWatcher arrive with fromUser false
                // and are ignored here. This breaks the cycle between the field and the bar.
                if (fromUser) {
                    val binding = fragment.binding!!
                    // The field holds the component in decimal, so a progress of 255 shows as "255".
                    binding.blueEdittext.setText(progress.toString())
                    // The caret is moved to the end so that further typing appends after the
                    // digits.
                    fragment.binding!!.blueEdittext.moveCursorToEnd()
                    // setText has already fired the field's watcher, which refreshed the hex, and
                    // this call refreshes it again from the same field values.
                    FragmentRgbEsadecimale.setHexText(fragment, FragmentRgbEsadecimale.updatePreviewFromFields(fragment))
                }
            }

            1 -> {
                if (fromUser) {
                    val binding = fragment.binding!!
                    binding.verdeEditext.setText(progress.toString())
                    fragment.binding!!.verdeEditext.moveCursorToEnd()
                    FragmentRgbEsadecimale.setHexText(fragment, FragmentRgbEsadecimale.updatePreviewFromFields(fragment))
                }
            }

            else -> {
                if (fromUser) {
                    val binding = fragment.binding!!
                    binding.rossoEditext.setText(progress.toString())
                    fragment.binding!!.rossoEditext.moveCursorToEnd()
                    FragmentRgbEsadecimale.setHexText(fragment, FragmentRgbEsadecimale.updatePreviewFromFields(fragment))
                }
            }
        }
    }
}
