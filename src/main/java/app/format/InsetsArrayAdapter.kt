/*
 * Base ArrayAdapter that offers applyWindowInsets for its views. It applies an inset style picked
 * by insetsEnabled, then dispatches the Activity window's root insets to the view.
 */
package app.format

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.utils.applyInsets

abstract class InsetsArrayAdapter<T>(
    context: Context,
    textViewResourceId: Int,
    val insetsEnabled: Boolean,
    objects: List<T>,
) : ArrayAdapter<T>(context, textViewResourceId, objects) {

    fun applyWindowInsets(view: View) {
        val suggestedAppStyle = if (insetsEnabled)
            4
        else
            5
        view.applyInsets(suggestedAppStyle, true)
        (view.context as? Activity)?.let {
            // With no root insets attached yet, CONSUMED is dispatched instead.
            ViewCompat.dispatchApplyWindowInsets(
                view,
                ViewCompat.getRootWindowInsets(it.window.decorView) ?: WindowInsetsCompat.CONSUMED
            )
        }
    }

}
