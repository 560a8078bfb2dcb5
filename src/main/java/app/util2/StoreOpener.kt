/*
 * Opens an app's listing in the store chosen by the subclass, either in that store's own app or on
 * its website. The store comes from the constructor or, when null, from the subclass's
 * initStore(), with GOOGLE as fallback. openAppPage builds a VIEW intent whose URI depends on
 * whether the store's app is installed and, for the HUAWEI type, on a fixed package-to-ID table.
 */
package app.util2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

abstract class StoreOpener {
    companion object

    /** Set by the constructor, or by initStore() when no store was passed in. */
    protected var _store: StoreType?

    abstract fun initStore()

    val context: Context

    /**
     * Used only by the HUAWEI web fallback; a package missing here gets the generic landing page.
     */
    private val huaweiIds = mapOf(
        "com.example.calcolielettrici.huawei" to "HUAWEI_APP_ID_1",
        "com.example.calcolielettriciprokey.huawei" to "HUAWEI_APP_ID_2",
        "com.example.calcoliilluminotecnici.huawei" to "HUAWEI_APP_ID_3",
        "com.example.calcoliilluminotecniciprokey.huawei" to "HUAWEI_APP_ID_4",
        "com.example.spesaelettrica.huawei" to "HUAWEI_APP_ID_5",
        "com.example.spesaelettricaprokey.huawei" to "HUAWEI_APP_ID_6",
        "com.example.raspcontroller.huawei" to "HUAWEI_APP_ID_7",
        "com.example.raspcontrollerprokey.huawei" to "HUAWEI_APP_ID_8",
        "com.example.arducontroller.huawei" to "HUAWEI_APP_ID_9",
        "com.example.calcoliinformatici.huawei" to "HUAWEI_APP_ID_10",
        "com.example.calcolifotovoltaici.huawei" to "HUAWEI_APP_ID_11"
    )

    /**
     * initStore() runs on every read while _store stays null, so it can run several times within
     * one openAppPage call; if it sets nothing, GOOGLE is returned without being stored.
     */
    val store: StoreType
        get() {
            if (_store == null) {
                initStore()
            }
            return _store ?: StoreType.GOOGLE
        }

    constructor(context: Context, store: StoreType?) {
        this.context = context
        this._store = store
    }

    /**
     * Apri la pagina dell'app sullo store tramite package dell'app.
     *
     * @param packageName Nome del package dell'app.
     */
    fun openAppPage(packageName: String) {
        val marketIntent = Intent(Intent.ACTION_VIEW)
        val pm = context.packageManager
        val storePackage = store.marketPackage

        // Any exception from the lookup counts as not installed and sends the user to the web link
        // instead.
        val storeInstalled = try {
            // Verifica se l'app dello store è installata
            pm.getPackageInfo(storePackage, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (storeInstalled) {
            marketIntent.data = Uri.parse(store.marketUri + packageName)
        } else if (store == StoreType.HUAWEI) {
            // Per Huawei, controlla se l'app ha un ID registrato
            val appId = huaweiIds[packageName]
            if (appId != null) {
                marketIntent.data = Uri.parse(store.webUrl + appId)
            } else {
                // Generica landing page di Huawei AppGallery
                marketIntent.data = Uri.parse("https://appgallery.huawei.com/")
            }
        } else {
            marketIntent.data = Uri.parse(store.webUrl + packageName)
        }

        // When no app can handle the URI, a long toast is shown instead of letting the exception
        // propagate.
        try {
            context.startActivity(marketIntent)
        } catch (exc: ActivityNotFoundException) {
            exc.printStackTrace()
            Toast.makeText(context, "Market not found!", Toast.LENGTH_LONG).show()
        }
    }
}
