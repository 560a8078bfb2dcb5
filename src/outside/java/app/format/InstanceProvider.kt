package app.format

import android.content.Context

object InstanceProvider {

    fun getInstance(context: Context): ProActivationManager {
        // Built once, with the first caller's context, and reused afterwards.
        if (ProActivationManager.instance == null) {
            ProActivationManager.instance = ProActivationManager(context)
        }
        return ProActivationManager.instance!!
    }

}
