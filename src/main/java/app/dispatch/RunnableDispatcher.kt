package app.dispatch

import android.os.Bundle

import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentDataTransfer
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentShiftRotate
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentSubnetCalculations

// Esegue l'azione scelta da kind con payload ed extra.
class RunnableDispatcher(
    @JvmField val kind: Int,
    @JvmField val payload: Any,
    @JvmField val extra: Any
) : Runnable {
    /**
     * Kinds 9, 10 and 11 restore the saved state of a calculator page; any other kind does
     * nothing.
     */
    override fun run() {
        // Each kind fixes the runtime types of payload and extra. A mismatch throws
        // ClassCastException when the runnable runs, not when it is built.
        when (kind) {
            9 -> {
                val fragment = payload as FragmentDataTransfer
                // getInt returns 0 for a missing key, so a bundle without these positions selects
                // each spinner's first item.
                val savedInstanceState = extra as Bundle
                // The restore runs some time after it was posted. If the view has been destroyed
                // by then, it is skipped.
                if (fragment.view != null) {
                    fragment.binding!!.umisuraInput1Spinner.setSelection(savedInstanceState.getInt("SPINNER1_POSITION"))
                    fragment.binding!!.umisuraInput2Spinner.setSelection(savedInstanceState.getInt("SPINNER2_POSITION"))
                    fragment.binding!!.umisuraRisultatoSpinner.setSelection(savedInstanceState.getInt("SPINNER_RISULTATI_POSITION"))
                }
            }
            10 -> {
                val fragment = payload as FragmentShiftRotate
                val savedInstanceState = extra as Bundle
                // A missing key leaves the box unchecked, since the default passed is false. The
                // view check follows the same rule as kind 9.
                if (fragment.view != null) {
                    fragment.binding.rotateCarryCheckbox.isChecked =
                        savedInstanceState.getBoolean("BUNDLE_KEY_ROTATION_THROUGH_CARRY", false)
                }
            }
            11 -> {
                val fragment = payload as FragmentSubnetCalculations
                val savedInstanceState = extra as Bundle
                // As with kind 9, a missing MASK_POSITION reads as 0 and selects the first mask
                // entry.
                if (fragment.view != null) {
                    fragment.binding!!.maskSpinner.setSelection(savedInstanceState.getInt("MASK_POSITION"))
                }
            }
            else -> {}
        }
    }
}
