package g5

import android.widget.Toast
import app.metadata.ViewUtils2
import app.paywall.ActivePlansProvider
import billing.BaseActivity
import com.revenuecat.purchases.PurchasesError
import it.lannono.butils.ui.SkuView

/**
 * The paywall's purchase-error callback (kind 1): the plan's view is usable again, and unless
 * the user cancelled, the store's error is shown.
 */
class PurchaseErrorListener(
    private val kind: Int,
    private val skuView: SkuView,
    private val activity: BaseActivity
) : (PurchasesError, Boolean) -> Unit {

    override fun invoke(error: PurchasesError, userCancelled: Boolean) {
        skuView.isEnabled = true
        skuView.setLoading(false)
        if (!userCancelled) {
            val message = ActivePlansProvider.getErrorMessage(activity, error)
            ViewUtils2.makeToast(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
