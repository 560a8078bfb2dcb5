/*
 * Inflates a vertical layout into itself and keeps its button and description text, so callers set
 * the text and the button's click handler through two setters instead of reaching into the layout.
 */
package it.lannono.butils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import it.Bratatix.calcoliinformatici.R

/**
 * The paywall's free-trial button with the line telling what is charged after the trial.
 */
class TrialButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val button: Button
    private val descriptionTextView: TextView

    init {
        orientation = VERTICAL
        // Passing attachToRoot as true puts the layout's children inside this view, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.butils_trial_button_view, this, true)
        button = findViewById(R.id.trial_pulsante)
        descriptionTextView = findViewById(R.id.trial_descrizione_textview)
    }

    fun setDescription(text: String) {
        descriptionTextView.text = text
    }

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        button.setOnClickListener(listener)
    }
}
