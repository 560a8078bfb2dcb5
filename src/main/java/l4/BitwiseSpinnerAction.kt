/*
 * Reacts to a spinner selection in FragmentBitwise, and the selected position itself is never
 * read. The input modes re-run configureInput on their own spinner and edit-text pair, while the
 * operator mode toggles the second input row.
 */
package l4

import android.view.View
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentBitwise

// mode 0: first input, 1: second input, other: operator spinner
class BitwiseSpinnerAction(
    private val fragment: FragmentBitwise,
    private val mode: Int,
) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        val binding = fragment.binding!!
        when (mode) {
            0 -> fragment.configureInput(binding.input1Spinner, binding.input1Edittext)
            1 -> fragment.configureInput(binding.input2Spinner, binding.input2Edittext)
            else -> {
                // The second input layout is hidden only when the selected item equals "NOT". Any
                // other operator makes it visible again, so switching away from NOT restores the
                // row.
                if (fragment.binding!!.operatorSpinner.selectedItem == "NOT") {
                    fragment.binding!!.input2Layout.setVisibility(View.GONE)
                } else {
                    fragment.binding!!.input2Layout.setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
