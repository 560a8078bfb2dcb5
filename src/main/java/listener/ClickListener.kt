package listener

import android.view.View
import common.StoreManagerImpl
import prokey.ProKeyManager

/**
 * Click handler shared by several buttons; [kind] says what [target] is. Kind 8: the "buy the PRO
 * key" button opens the key app's page on the store the app came from.
 */
class ClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            8 -> {
                val proKeyManager = target as ProKeyManager
                StoreManagerImpl(proKeyManager.activity, null, 0).openAppPage(proKeyManager.proPackageName)
            }
        }
    }
}
