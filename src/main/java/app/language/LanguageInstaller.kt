package app.language

import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import java.util.Locale

/**
 * Downloads the resources of one language through Play split install. [onState] receives every
 * state update of the running request; finishRequest() stops listening.
 */
class LanguageInstaller(
    val context: Context,
    private val onState: (SplitInstallSessionState) -> Unit
) : SplitInstallStateUpdatedListener {

    val manager: SplitInstallManager = SplitInstallManagerFactory.create(context)

    var sessionId = 0

    /** True when the language is already installed (nothing to download). */
    fun isInstalled(locale: Locale): Boolean =
        manager.installedLanguages.contains(locale.language)

    /**
     * Session 0 means the store had nothing to download (the language is there already):
     * [onInstalled] runs at once.
     */
    fun start(locale: Locale, onInstalled: () -> Unit, onFailure: (Boolean, String) -> Unit) {
        manager.registerListener(this)
        val request = SplitInstallRequest.newBuilder().addLanguage(locale).build()
        manager.startInstall(request)
            .addOnSuccessListener { id ->
                sessionId = id
                if (id == 0) {
                    finishRequest()
                    onInstalled()
                }
            }
            .addOnFailureListener(app.install.TaskResultHandler(0, this, onFailure))
    }

    override fun onStateUpdate(state: SplitInstallSessionState) {
        if (sessionId != 0 && state.sessionId() != sessionId) return
        when (state.status()) {
            SplitInstallSessionStatus.INSTALLED,
            SplitInstallSessionStatus.FAILED,
            SplitInstallSessionStatus.CANCELED -> finishRequest()
        }
        onState(state)
    }

    fun finishRequest() {
        manager.unregisterListener(this)
    }
}
