package app.format

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.preference.PreferenceManager
import app.metadata.ViewUtils2
import it.Bratatix.calcoliinformatici.R

/**
 * The premium flag. PRO is on when the paywall has recorded an active purchase in this process (it
 * records what RevenueCat reports, both ways; a restored settings file can't bring it back) or when
 * the legacy PRO key check of the splash stored "SETTINGS", which the splash rewrites at every start.
 */
class InstanceProvider private constructor(context: Context) {

    private val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext ?: context)

    private var purchased = false

    fun isPurchased(): Boolean {
        return purchased || prefs.getBoolean("SETTINGS", false)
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
