package billing

import android.view.View
import android.widget.Toast
import app.widgets.IconPreference
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityImpostazioni

/**
 * Click actions picked by kind. Kind 3: the debug "command line" row asks for a command; no
 * command is known to this build, so the entry is reported as unknown.
 */
class BillingClickListener(val kind: Int, val activity: ActivityImpostazioni, val preference: IconPreference) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            3 -> activity.dialogHelper.showInputDialog(R.string.command_line) { command ->
                if (!command.isNullOrBlank()) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.comando_sconosciuto, command.trim()),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
