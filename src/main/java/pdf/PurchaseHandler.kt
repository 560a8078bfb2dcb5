/*
 * Takes customer-info results from the purchases library and reports the outcome as a message
 * through a callback. It also merges settings into a config. The three fields are typed Any?, and
 * what they hold depends on which constructor built the object. Each method casts them to the
 * types it needs, so a method works only on an instance whose fields hold those types. Otherwise
 * the cast throws ClassCastException.
 */
package pdf

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import app.dispatch.CallbackRouter
import app.dispatch2.Dispatcher2
import app.format.SettingsHelper
import app.model.ConfigData
import app.paywall.ActivePlansProvider
import app.paywall.StringCallback
import app.state.InitialState
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragment
import it.lannono.materialpreferences.PreferenceScreen

class PurchaseHandler : ReceiveCustomerInfoCallback {

    val context: Any?
    val entitlementId: Any?
    var callback: Any? = null

    /**
     * Requires entitlementId to hold a ConfigData, context a SettingsHelper, and callback a
     * Dispatcher2 whose target takes a ConfigData. When the helper is not enabled, the map entries
     * are merged into extras and the same config is passed on. When it is enabled, nothing
     * happens.
     */
    fun updateSettings(map: LinkedHashMap<String, Any?>) {
        val config = entitlementId as ConfigData
        if (!(context as SettingsHelper).enabled) {
            config.extras.putAll(map)
            ((callback as Dispatcher2).target as (ConfigData?) -> Unit).invoke(config)
        }
    }

    /**
     * Turns the library error into text with the context and emits it through the StringCallback.
     */
    override fun onError(error: PurchasesError) {
        (callback as StringCallback).emit(ActivePlansProvider.getErrorMessage(context as Context, error))
    }

    /**
     * A null message means the entitlement named by entitlementId exists and is active. A missing
     * or inactive entitlement emits the could-not-verify string instead.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        val entitlement = customerInfo.entitlements[entitlementId as String]
        val message: String? = if (entitlement != null && entitlement.isActive) {
            null
        } else {
            (context as Context).getString(R.string.butils_impossibile_verificare_acquisti)
        }
        (callback as StringCallback).emit(message)
    }

    constructor() {
        this.context = LinkedHashSet<Any?>()
        this.entitlementId = LinkedHashMap<Any?, Any?>()
        this.callback = InitialState
    }

    constructor(layout: LinearLayout, container: LinearLayout, button: Button, toolbar: Toolbar) {
        this.context = container
        this.entitlementId = button
        this.callback = toolbar
    }

    /**
     * callback is not assigned here and stays null.
     */
    constructor(fragment: GeneralFragment) {
        this.context = fragment.requireContext()
        this.entitlementId = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackRouter(this, 10)::onActivityResult
        )
    }

    constructor(entitlementId: Any?, context: Context, callback: Any?) {
        this.entitlementId = entitlementId
        this.context = context
        this.callback = callback
    }

    constructor(context: Any?, entitlementId: Any?, callback: Any?) {
        this.context = context
        this.entitlementId = entitlementId
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PurchaseHandler {
            val view = inflater.inflate(R.layout.activity_preferences, null, false)
            var missingId = R.id.preferenceScreen
            val screen = ViewBindings.findChildViewById<PreferenceScreen>(view, R.id.preferenceScreen)
            if (screen != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    // Passes the root layout, the screen and the toolbar to the three-argument
                    // constructor, in that order.
                    return PurchaseHandler(view as LinearLayout, screen, toolbar)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
