package app.format

import android.content.Context
import android.widget.Toast
import app.metadata.ViewUtils2
import app.paywall.StringCallback
import com.revenuecat.purchases.Purchases
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityLicenza
import pdf.PurchaseHandler

/**
 * The premium flag, held for this process only so that a restored settings file can't set it. PRO
 * is on when the store reports the PRO entitlement (asked once when the flag is first needed, and
 * again by the paywall and the licence page's restore) or when the splash's legacy PRO key check of
 * this process was accepted.
 */
class InstanceProvider private constructor(context: Context) {

    private var purchased = false

    /** Set by the splash from the PRO key app's answer. */
    var proKey = false

    init {
        val answer = StringCallback { message -> if (message == null) purchased = true; null }
        Purchases.sharedInstance.getCustomerInfo(
            PurchaseHandler(ActivityLicenza.ENTITLEMENT_ID, context.applicationContext ?: context, answer)
        )
    }

    fun isPurchased(): Boolean {
        return purchased || proKey
    }

    /**
     * Records the state the store reported (paywall, restore on the licence page) and, when it is a
     * purchase, tells the user: a replaced subscription gets its own message.
     */
    fun showPurchaseResult(purchased: Boolean, activity: Context, replaced: Boolean) {
        this.purchased = purchased
        if (purchased) {
            val message = if (replaced) R.string.butils_abbonamento_modificato else R.string.butils_pro_attivato
            ViewUtils2.makeToast(activity, activity.getString(message), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        var instance: InstanceProvider? = null

        @JvmStatic
        fun getInstance(context: Context): InstanceProvider {
            // Built once, with the first caller's context, and reused afterwards.
            if (instance == null) {
                instance = InstanceProvider(context)
            }
            return instance!!
        }
    }
}
