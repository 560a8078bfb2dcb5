package it.lannono.materialpreferences

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView

/**
 * Scrollable screen of preference rows; rows and category headers are added to [container].
 */
class PreferenceScreen(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    val container: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
    }

    init {
        isFillViewport = true
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
