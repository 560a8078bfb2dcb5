/*
 * Draws a horizontal line that fades at both ends: the color setter installs a gradient image, and
 * the constructor sets the colour from XML.
 */
package it.lannono.androidutils.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.ColorInt
import it.Bratatix.calcoliinformatici.R
import styleables.ElementRowHolder

/**
 * Linea sfumata orizzontale.
 */
class SeparatoreSfumato(context:Context, attrs:AttributeSet?):ImageView(context, attrs) {

    /**
     * Colore della linea.
     *
     * Di default, il colore è nero.
     */
    @ColorInt
    var color: Int = Color.BLACK
        set(value) {
            // The stops are transparent, colour, transparent, so only the middle is fully
            // coloured; each assignment replaces the drawable.
            val gd = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(
                    Color.TRANSPARENT,
                    value,
                    Color.TRANSPARENT
                )
            )
            setImageDrawable(gd)
            field = value
        }


    init {
        // Lettura attributi
        val a = context.theme.obtainStyledAttributes(
            attrs,
            ElementRowHolder.separatoreSfumatoAttrs,
            0,
            0
        )

        // The property initializer does not run the setter, so this assignment creates the first
        // drawable, in black when the attribute is absent.
        color = a.getColor(R.styleable.SeparatoreSfumato_separatoreColor, Color.BLACK)
        a.recycle()
    }
}
