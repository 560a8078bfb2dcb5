package components

import android.app.Dialog
import android.content.Context
import android.view.Window

/**
 * A plain dialog without a title bar, the window of the loading spinner.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
