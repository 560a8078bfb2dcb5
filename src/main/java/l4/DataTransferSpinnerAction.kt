/*
 * Handles spinner selections in FragmentDataTransfer. Mode 0 listens to the calculation spinner:
 * it hides the results, relabels the two input rows and swaps the unit lists between the two input
 * unit spinners and the result unit spinner. Every other mode is a unit spinner, and it only
 * re-runs fragment.calcola() when a result is already on screen. The unit lists come from the
 * fragment's transferRateUnits, dataUnits and timeUnitNames.
 */
package l4

import android.view.View
import app.utils.setItems
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentDataTransfer

// mode 0 sets up the inputs for the selected calculation; other modes recalculate while results are shown
class DataTransferSpinnerAction(
    private val fragment: FragmentDataTransfer,
    private val mode: Int,
) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        when (mode) {
            0 -> {
                val risorse = fragment.transferRateUnits
                val dati = fragment.dataUnits
                val quantitaDati = fragment.getString(R.string.amount_of_data)
                val velocita = fragment.getString(R.string.transfer_rate)
                val tempo = fragment.getString(R.string.transfer_time)
                val animation = fragment.animationRisultati
                // Results are hidden first, because after this switch the inputs and units mean
                // something else and any shown value would be stale.
                animation.hide()
                val binding = fragment.binding!!
                // Position 0 takes a data amount and a rate and gives a time. Position 1 takes a
                // rate and a time and gives a data amount. Position 2 takes a data amount and a
                // time and gives a rate. Any other position throws.
                when (position) {
                    0 -> {
                        binding.input1Textview.setText(quantitaDati)
                        binding.umisuraInput1Spinner.setItems(dati)
                        // After each setItems the selection is reset, using index 4 for the data
                        // and rate lists and index 1 for the time list. The same indices are used
                        // in every branch, so each kind of unit gets the same default whichever
                        // slot it lands in.
                        binding.umisuraInput1Spinner.setSelection(4)
                        binding.input2Textview.setText(velocita)
                        binding.umisuraInput2Spinner.setItems(risorse)
                        binding.umisuraInput2Spinner.setSelection(4)
                        binding.umisuraRisultatoSpinner.setItems(fragment.timeUnitNames)
                        binding.umisuraRisultatoSpinner.setSelection(1)
                    }

                    1 -> {
                        binding.input1Textview.setText(velocita)
                        binding.umisuraInput1Spinner.setItems(risorse)
                        binding.umisuraInput1Spinner.setSelection(4)
                        binding.input2Textview.setText(tempo)
                        binding.umisuraInput2Spinner.setItems(fragment.timeUnitNames)
                        binding.umisuraInput2Spinner.setSelection(1)
                        binding.umisuraRisultatoSpinner.setItems(dati)
                        binding.umisuraRisultatoSpinner.setSelection(4)
                    }

                    2 -> {
                        binding.input1Textview.setText(quantitaDati)
                        binding.umisuraInput1Spinner.setItems(dati)
                        binding.umisuraInput1Spinner.setSelection(4)
                        binding.input2Textview.setText(tempo)
                        binding.umisuraInput2Spinner.setItems(fragment.timeUnitNames)
                        binding.umisuraInput2Spinner.setSelection(1)
                        binding.umisuraRisultatoSpinner.setItems(risorse)
                        binding.umisuraRisultatoSpinner.setSelection(4)
                    }

                    else -> throw IllegalArgumentException("Posizione spinner calcola non gestita: $position")
                }
            }

            else -> {
                val animation = fragment.animationRisultati
                // A unit change recalculates only when the results view is fully shown and not in
                // the middle of hiding. Before the first calculation, or right after a
                // calculation-type switch, nothing runs.
                if (!animation.isHiding && animation.view.visibility == View.VISIBLE) {
                    fragment.calcola()
                }
            }
        }
    }
}
