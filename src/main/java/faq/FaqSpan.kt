package faq

import android.view.View
import app.util2.StoreType
import common.StoreManagerImpl

/**
 * "Huawei AppGallery" in the answer: opens the app's page on that store.
 */
class FaqSpan : android.text.style.ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        StoreManagerImpl(context, StoreType.HUAWEI, 0).openAppPage(context.packageName)
    }
}
