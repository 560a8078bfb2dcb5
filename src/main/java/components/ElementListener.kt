package components

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import functions.UnaryFunction

/**
 * Item-selected listener of a spinner: each selection passes the spinner to the function.
 */
class ElementListener(
    private val spinner: Spinner,
    private val listener: UnaryFunction,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        listener.invoke(spinner)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
