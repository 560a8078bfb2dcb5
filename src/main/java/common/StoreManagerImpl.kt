package common

import android.content.Context
import android.os.Build
import app.util2.StoreOpener
import app.util2.StoreType

/**
 * The store the app was installed from (AppGallery when its installer is Huawei's store, Google
 * Play otherwise), unless [store] names one.
 */
class StoreManagerImpl(context: Context, store: StoreType?, val kind: Int) : StoreOpener(context, store) {

    override fun initStore() {
        val installer = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            null
        }
        _store = if (installer == StoreType.HUAWEI.marketPackage) StoreType.HUAWEI else StoreType.GOOGLE
    }

    fun getStoreType(): StoreType = store
}
