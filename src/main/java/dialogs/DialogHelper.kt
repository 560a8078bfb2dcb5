/*
 * Builds the settings dialog that asks for one line of text: a single-line EditText inside a
 * padded FrameLayout, shown in an AlertDialog whose Cancel button just closes it without calling
 * the callback.
 */
package dialogs

import android.app.Activity
import android.text.InputType
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.ActionClickListener

/**
 * Dialogs of the settings screen.
 */
class DialogHelper(val activity: Activity) {

    /** Asks for one line of text; OK passes it to [callback] (ActionClickListener action 1). */
    fun showInputDialog(title: Int, callback: (String?) -> Unit) {
        val editText = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_TEXT
            isSingleLine = true
        }
        val frame = FrameLayout(activity).apply {
            // Converts 20 dp to pixels, so a density of 2.0 gives 40 px at the sides and 20 px at
            // the top.
            val pad = (20 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad / 2, pad, 0)
            addView(editText)
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(frame)
            .setPositiveButton(android.R.string.ok, ActionClickListener(1, callback, editText))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
