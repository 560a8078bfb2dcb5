/*
 * Dispatches link and help actions from the billing screen, with kind choosing the target. Kind 0
 * opens a contact dialog filled in with the app name and purchase state. Kind 1 opens the
 * activity's market URL through a VIEW intent. Kinds 2 to 4 open the privacy policy, terms and
 * support URLs through the LinkOpener. Any other value, negative ones included, opens the FAQ URL.
 */
package billing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.metadata.ViewUtils2
import app.ui.dialog.ContactDialog
import links.LinkOpener
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityBilling
import app.format.InstanceProvider

class LinkClickHandler(
    private val activity: BaseActivity,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(dialogObj: Any?, linkObj: Any?) {
        // The cast runs for every kind, so dialogObj must be a LinkOpener even for kinds 0 and 1.
        val dialog = dialogObj as LinkOpener
        val linkText = linkObj as String
        when (kind) {
            0 -> {
                val currentActivity: BaseActivity = activity
                val contactDialog = ContactDialog(currentActivity, R.string.butils_contattaci)
                // The activity must be an ActivityBilling here, or the cast throws.
                val isPurchased = InstanceProvider.getInstance(currentActivity as ActivityBilling).isPurchased()
                val appName = currentActivity.getString(R.string.app_name)
                contactDialog.addRow(appName, isPurchased)
                contactDialog.show()
            }
            1 -> {
                val intent = Intent("android.intent.action.VIEW")
                val currentActivity = activity as BaseActivity
                intent.data = Uri.parse(currentActivity.marketUrl)
                try {
                    currentActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    ViewUtils2.makeToast(currentActivity, "Market not found!", Toast.LENGTH_LONG).show()
                }
                return
            }
            2 -> dialog.open(activity.privacyPolicyUrl)
            3 -> dialog.open(activity.termsUrl)
            4 -> dialog.open(activity.supportUrl)
            else -> dialog.open(activity.faqUrl)
        }
    }
}
