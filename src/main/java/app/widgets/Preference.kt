package app.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import it.Bratatix.calcoliinformatici.R

/**
 * One settings row: icon, title, summary and an optional widget on the end side (layout
 * preference_row). The title takes [focusedTitleColor] while the row has focus.
 */
open class Preference(context: Context, title: String?) : LinearLayout(context) {

    private val iconView: ImageView
    private val titleView: TextView

    val summaryTextView: TextView

    /** Holder of the end-side widget (switch...). */
    val widgetFrame: FrameLayout

    @JvmField
    var titleColor: Int

    @JvmField
    var focusedTitleColor: Int = 0

    /** Drawable resource of the icon; 0 hides it. */
    var icon: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                iconView.setImageResource(value)
                iconView.visibility = View.VISIBLE
            } else {
                iconView.visibility = View.GONE
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.preference_row, this, true)
        orientation = HORIZONTAL
        iconView = findViewById(R.id.preference_icon)
        titleView = findViewById(R.id.preference_title)
        summaryTextView = findViewById(R.id.preference_summary)
        widgetFrame = findViewById(R.id.preference_widget_frame)
        titleView.text = title
        // The summary takes space only while it has text (it may be set directly on the view).
        summaryTextView.doAfterTextChanged { text ->
            summaryTextView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        titleColor = titleView.currentTextColor
        isFocusable = true
        isClickable = true
        onFocusChangeListener = TitleFocusListener(this)
    }

    fun getTitleTextView(): TextView = titleView

    fun setSummary(summary: Int) {
        setSummary(context.getString(summary))
    }

    fun setSummary(summary: CharSequence?) {
        summaryTextView.text = summary
    }
}
