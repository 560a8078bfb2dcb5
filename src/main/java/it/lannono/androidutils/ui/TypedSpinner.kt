/*
 * Maps spinner positions to SpinnerItem entries in items, which the caller must keep in the same
 * order as the adapter. getSelectedItem reads the base class's current position, while
 * selectedElement changes only through the setSelection overloads.
 */
package it.lannono.androidutils.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import components.ElementListener
import components.SpinnerItem
import entries.ResourceItem
import functions.UnaryFunction

/**
 * Spinner con [SpinnerItem].
 */
open class TypedSpinner : AppCompatSpinner {

    /** Elemento impostato con l'ultima chiamata a setSelection. */
    var selectedElement: SpinnerItem? = null

    var items: List<SpinnerItem?> = emptyList()
    /**
     * Returns null for INVALID_POSITION, for Int.MIN_VALUE and for positions past the list; with
     * three items, position 3 yields null.
     */
    override fun getSelectedItem(): SpinnerItem? =
        if (selectedItemPosition != INVALID_POSITION && selectedItemPosition < items.size && selectedItemPosition != Int.MIN_VALUE)
            items[selectedItemPosition]
        else
            null

    /**
     * The selected item must be a ResourceItem, or the cast fails; with nothing selected the
     * result is an empty string.
     */
    fun getSelectedText(): String =
        getSelectedItem()?.let { context.getString((it as ResourceItem).textResId) } ?: ""

    fun setOnItemSelectedListener(listener: UnaryFunction) {
        onItemSelectedListener = ElementListener(this, listener)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setSelection(position: Int) {
        super.setSelection(position)
        selectedElement =
            if (position != INVALID_POSITION && position < items.size && position != Int.MIN_VALUE)
                items[position]
            else
                null
    }


    final override fun setSelection(position: Int, animate: Boolean) {
        super.setSelection(position, animate)
        selectedElement =
            if (position != INVALID_POSITION && position < items.size && position != Int.MIN_VALUE)
                items[position]
            else
                null
    }

    /**
     * indexOf compares with equals and takes the first match. A null item, or one not in items,
     * leaves the selection unchanged; otherwise the Int overload updates selectedElement.
     */
    fun setSelection(item: SpinnerItem?) {
        if (item != null) {
            val index = items.indexOf(item)
            if (index != INVALID_POSITION) {
                setSelection(index)
            }
        }
    }

}
