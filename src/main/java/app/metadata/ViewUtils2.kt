package app.metadata

import android.content.Context
import android.widget.Toast

/**
 * Toast helper the paywall, the store opener and the callback router call.
 */
object ViewUtils2 {
    @JvmStatic
    fun makeToast(context: Context, text: CharSequence, duration: Int): Toast =
        Toast.makeText(context, text, duration)
}
