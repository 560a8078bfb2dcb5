package faq

import android.view.View
import common.StoreManagerImpl

/**
 * "at this link" in the PRO Key answer: opens the store page of the old PRO Key app.
 */
class PurchaseKeySpan(val storeManager: StoreManagerImpl, val packagePro: String?, val kind: Int) :
    android.text.style.ClickableSpan() {
    override fun onClick(widget: View) {
        val pkg = packagePro ?: return
        storeManager.openAppPage(pkg)
    }
}
