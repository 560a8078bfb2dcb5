package guide

import android.content.Context

/**
 * Turns a guide paragraph's string resource into its text, for joinToString in ActivityGuida.
 * [index] tells which list it formats: 0 the description, 1 a parameter's description. Pages put
 * 0 between ids for an empty paragraph, so 0 gives an empty text.
 */
class GuideFormatter(private val context: Context, private val index: Int) : (Int) -> CharSequence {
    override fun invoke(resId: Int): CharSequence = if (resId == 0) "" else context.getString(resId)
}
