/*
 * Shows a strength score as a progress bar with a label, both coloured by which of three bands the
 * score falls into. The init block inflates the layout and binds its two child views, then sets
 * the bar's maximum. After that, each assignment to value moves the bar and picks the band's
 * colour and text together.
 */
package it.Bratatix.calcoliinformatici.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBindings
import com.google.firebase.crashlytics.internal.metadata.owaD.GeLzyKWIzIV
import it.Bratatix.calcoliinformatici.databinding.RobustezzaPasswordBinding

class RobustezzaPasswordView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    companion object {
        /**
         * Upper end of the bar; ProgressBar clamps progress to its max, so higher scores show a
         * full bar.
         */
        private const val MAX_ROBUSTEZZA = 2200
        /**
         * Band limits are exclusive upper bounds: 899 is low, 900 is medium, 1299 is medium and
         * 1300 is high.
         */
        private const val ROBUSTEZZA_BASSA = 900
        private const val ROBUSTEZZA_MEDIA = 1300
    }

    val binding: RobustezzaPasswordBinding
    /**
     * The field is stored before the view is updated, so the getter returns the last score even if
     * a later step throws.
     */
    var value = 0
        set(value) {
            field = value
            binding.progressBar.progress = value

            val color: Int
            // Bands are checked from the lowest up, so the first bound that exceeds the value
            // wins.
            when {
                value < ROBUSTEZZA_BASSA -> {
                    color = ContextCompat.getColor(context, 2131034940)
                    binding.robustezzaTextview.setText(2131886826)
                }

                value < ROBUSTEZZA_MEDIA -> {
                    color = ContextCompat.getColor(context, 2131034942)
                    binding.robustezzaTextview.setText(2131886828)
                }

                else -> {
                    color = ContextCompat.getColor(context, 2131034941)
                    binding.robustezzaTextview.setText(2131886827)
                }
            }

            // Bar and label get the same colour, so they always show the same band.
            DrawableCompat.setTint(binding.progressBar.progressDrawable, color)
            binding.robustezzaTextview.setTextColor(color)
        }

    init {
        // Inflate the layout and bind its child views, failing on a missing one
        val view = LayoutInflater.from(context).inflate(2131493085, this, false)
        addView(view)
        // id is reassigned before each lookup, so when a lookup fails it names the child that was
        // missing, and that name goes into the exception message.
        var id = 2131296922
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
        val textView = if (progressBar != null) {
            id = 2131296969
            ViewBindings.findChildViewById<TextView>(view, id)
        } else {
            null
        }
        if (progressBar == null || textView == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException(GeLzyKWIzIV.vyeUrfnsn + resourceName)
        }
        // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
        view as LinearLayout
        binding = RobustezzaPasswordBinding(view, progressBar, textView)
        // The max is set once here, so every later value is measured against the same 0 to 2200
        // scale as the thresholds.
        binding.progressBar.max = MAX_ROBUSTEZZA
    }

}
