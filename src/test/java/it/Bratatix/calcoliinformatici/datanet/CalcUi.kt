package it.Bratatix.calcoliinformatici.datanet

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Types into a field as a user does. */
internal fun EditText.type(text: String) = setText(text)

/** Picks a spinner entry and lets its listener run. */
internal fun Spinner.pick(position: Int) {
    setSelection(position)
    ShadowLooper.idleMainLooper()
}

/** Presses a button and lets the main looper run what it posted. */
internal fun View.press() {
    performClick()
    ShadowLooper.idleMainLooper()
}

/** Message of the warning dialog shown last, or null when none is showing. */
internal fun shownWarning(): String? {
    val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
    if (!dialog.isShowing) return null
    return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

/** Closes the warning shown last, so the next one can be told apart. */
internal fun dismissWarning() {
    ShadowDialog.getLatestDialog()?.dismiss()
    ShadowLooper.idleMainLooper()
}
