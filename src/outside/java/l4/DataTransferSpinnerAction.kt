package l4

import android.view.View
import app.metadata.ViewUtils2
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
                // Changing the calculation makes any shown result stale, so results are hidden
                // until the next calculation.
                animation.hide()
                val binding = fragment.binding!!
                // Each position solves for the missing quantity: 0 gives time from data and rate,
                // 1 gives data from rate and time, 2 gives rate from data and time. The result
                // spinner lists the units of that missing quantity. Any other position throws.
                when (position) {
                    0 -> {
                        binding.input1TextView.setText(quantitaDati)
                        ViewUtils2.setSpinnerItems(binding.umisuraInput1Spinner, dati)
                        // Index 4 of the data and rate lists and index 1 of the time list are the
                        // defaults, so reordering those lists changes the preselected units.
                        binding.umisuraInput1Spinner.setSelection(4)
                        binding.input2TextView.setText(velocita)
                        ViewUtils2.setSpinnerItems(binding.umisuraInput2Spinner, risorse)
                        binding.umisuraInput2Spinner.setSelection(4)
                        ViewUtils2.setResultSpinnerItems(binding.umisuraRisultatoSpinner, fragment.timeUnitNames)
                        binding.umisuraRisultatoSpinner.setSelection(1)
                    }

                    1 -> {
                        binding.input1TextView.setText(velocita)
                        ViewUtils2.setSpinnerItems(binding.umisuraInput1Spinner, risorse)
                        binding.umisuraInput1Spinner.setSelection(4)
                        binding.input2TextView.setText(tempo)
                        ViewUtils2.setSpinnerItems(binding.umisuraInput2Spinner, fragment.timeUnitNames)
                        binding.umisuraInput2Spinner.setSelection(1)
                        ViewUtils2.setResultSpinnerItems(binding.umisuraRisultatoSpinner, dati)
                        binding.umisuraRisultatoSpinner.setSelection(4)
                    }

                    2 -> {
                        binding.input1TextView.setText(quantitaDati)
                        ViewUtils2.setSpinnerItems(binding.umisuraInput1Spinner, dati)
                        binding.umisuraInput1Spinner.setSelection(4)
                        binding.input2TextView.setText(tempo)
                        ViewUtils2.setSpinnerItems(binding.umisuraInput2Spinner, fragment.timeUnitNames)
                        binding.umisuraInput2Spinner.setSelection(1)
                        ViewUtils2.setResultSpinnerItems(binding.umisuraRisultatoSpinner, risorse)
                        binding.umisuraRisultatoSpinner.setSelection(4)
                    }

                    else -> throw IllegalArgumentException("Posizione spinner calcola non gestita: $position")
                }
            }

            else -> {
                val animation = fragment.animationRisultati
                // Recalculate only when results are fully shown. While the animation runs or
                // results are hidden, a unit change must not reveal a result.
                if (!animation.animating && animation.view.visibility == View.VISIBLE) {
                    fragment.calculate()
                }
            }
        }
    }
}
