package l4

import android.widget.SeekBar
import app.metadata.ViewUtils2
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentRgbEsadecimale
import logging.NumberFormatUtils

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
                // Only user drags are written to the text field. The text watchers call
                // setProgress themselves, so skipping those calls stops the seek bar and the field
                // from updating each other in a loop.
                if (fromUser) {
                    val binding = fragment.binding!!
                    // The field holds the component in base 16, so a progress of 255 shows as two
                    // hex digits.
                    binding.blueEdittext.setText(NumberFormatUtils.formatWithRadix(16, progress))
                    ViewUtils2.moveCursorToEnd(fragment.binding!!.blueEdittext)
                    // The preview and the hex text are rebuilt from all three component fields,
                    // not only this one.
                    fragment.setHexText(fragment.updatePreviewFromFields())
                }
            }

            1 -> {
                if (fromUser) {
                    val binding = fragment.binding!!
                    binding.verdeEditext.setText(NumberFormatUtils.formatWithRadix(16, progress))
                    ViewUtils2.moveCursorToEnd(fragment.binding!!.verdeEditext)
                    fragment.setHexText(fragment.updatePreviewFromFields())
                }
            }

            else -> {
                if (fromUser) {
                    val binding = fragment.binding!!
                    binding.rossoEditext.setText(NumberFormatUtils.formatWithRadix(16, progress))
                    ViewUtils2.moveCursorToEnd(fragment.binding!!.rossoEditext)
                    fragment.setHexText(fragment.updatePreviewFromFields())
                }
            }
        }
    }
}
