/*
 * Builds a placeholder with an icon and a text. The constructor inflates empty_view without a
 * parent, binds its image and text views by hand, and stretches the inflated layout to fill this
 * LinearLayout as its child. It then reads the icon, tint and text from XML attributes. Later
 * writes to text reach the bound TextView through its setter.
 */
package it.lannono.androidutils.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcoliinformatici.databinding.EmptyViewBinding
import it.Bratatix.calcoliinformatici.R
import styleables.ElementRowHolder

/**
 * Vista mostrata quando una lista è vuota o se si verificano errori.
 *
 * Mostra icona e testo. Icona, colore di tinta dell'icona e testo si
 * impostano con attributi personalizzati.
 */
class EmptyView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: EmptyViewBinding

    /** Testo da mostrare al centro della vista. */
    var text: String? = null
        set(value) {
            field = value
            binding.textview.text = value
        }

    init {
        // With no parent, the inflated root gets no layout params from XML, so they are set
        // explicitly before addView.
        val view = LayoutInflater.from(context).inflate(R.layout.empty_view, null, false)
        // Fails fast, giving the resource name, when the layout lacks this child.
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageview)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.imageview)
            )
        val layout = view as LinearLayout
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textview)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textview)
            )
        binding = EmptyViewBinding(layout, imageView, textView)
        layout.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(layout)

        val a = context.theme.obtainStyledAttributes(
            attrs,
            ElementRowHolder.emptyViewAttrs,
            0,
            0
        )
        // Indices of emptyViewAttrs: icon, tint colour, text.
        val mDrawableResID = a.getResourceId(R.styleable.EmptyView_emptyViewIcon, 0)
        val mIconColor = a.getColor(R.styleable.EmptyView_emptyViewIconColor, 0)
        // This assignment runs the setter, which uses binding, so binding must already be assigned
        // above.
        text = a.getString(R.styleable.EmptyView_emptyViewText)
        a.recycle()
        imageView.run {
            setImageResource(mDrawableResID)
            // A colour of 0 is the default when the attribute is absent and leaves the icon
            // untinted. SRC_IN keeps the icon's shape and paints it entirely in the tint.
            if (mIconColor != 0) {
                setColorFilter(mIconColor, PorterDuff.Mode.SRC_IN)
            }
        }
        textView.text = text
    }
}
