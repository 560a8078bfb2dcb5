package app.install

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.SearchView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt

import app.coroutine.CoroutineTask
import app.dispatch.CallbackRouter
import app.language.LanguageInstaller
import app.util2.ReviewPrompt

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.firebase.messaging.EnhancedIntentService

import it.Bratatix.calcoliinformatici.R

import functions.BinaryFunction

// Inoltra ogni callback al ramo scelto da kind.
class TaskResultHandler(
    @JvmField val kind: Int,
    @JvmField val payload: Any,
    @JvmField val extra: Any
) : SynchronizationGuard.CriticalSection<Any>, OnCompleteListener<Any>, SearchView.OnCloseListener, OnFailureListener, CallbackToFutureAdapter.Resolver<Any> {
    /**
     * Only kind 1 takes the Iterable form. Every other value, including 3, falls to the HashMap
     * form, so extra must then be a HashMap or the cast throws.
     */
    override fun execute(): Any? = when (kind) {
        1 -> Uploader.e(payload as Uploader, extra as Iterable<*>)
        else -> Uploader.h(payload as Uploader, extra as HashMap<*, *>)
    }

    override fun onComplete(task: Task<Any>) {
        // Only kind 3 goes to EnhancedIntentService. Any other value treats payload as a
        // ReviewPrompt and extra as a ReviewManager.
        when (kind) {
            3 -> EnhancedIntentService.b(payload as EnhancedIntentService, extra as Intent, task)
            else -> {
                val reviewPrompt = payload as ReviewPrompt
                val reviewManager = extra as ReviewManager
                // The review flow launches only while no review has been shown and the request
                // succeeded. A failed request is dropped without notice.
                if (!reviewPrompt.reviewShown) {
                    if (task.isSuccessful) {
                        val reviewInfo = task.result as ReviewInfo
                        val reviewFlowTask = reviewManager.launchReviewFlow(reviewPrompt.activity, reviewInfo)
                        reviewFlowTask.addOnCompleteListener(CallbackRouter(reviewPrompt, 25))
                    }
                }
            }
        }
    }

    /**
     * Returning false keeps SearchView's default close handling instead of consuming the event.
     */
    override fun onClose(): Boolean = false

    /**
     * Ignores kind: any instance used as a failure listener must carry a LanguageInstaller and a
     * two-argument callback.
     */
    override fun onFailure(e: Exception) {
        val installer = payload as LanguageInstaller
        val callback = extra as BinaryFunction<Boolean, String, *>
        // The request is finished before the message is built, so it ends whatever the error.
        installer.finishRequest()
        val context: Context = installer.context
        // Error codes not listed here fall back to the generic language-download string. So do
        // other exceptions whose localizedMessage is null.
        val message: String = when (e) {
            is SplitInstallException -> when (e.errorCode) {
                SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED -> context.getString(R.string.active_sessions_limit_exceeded)
                SplitInstallErrorCode.API_NOT_AVAILABLE -> "API not available"
                SplitInstallErrorCode.PLAY_STORE_NOT_FOUND -> "Play Store not found"
                SplitInstallErrorCode.NETWORK_ERROR -> context.getString(R.string.network_error)
                SplitInstallErrorCode.ACCESS_DENIED -> "Access denied"
                SplitInstallErrorCode.INCOMPATIBLE_WITH_EXISTING_SESSION -> "The request contains modules that have already been requested"
                SplitInstallErrorCode.INTERNAL_ERROR -> "Internal error"
                SplitInstallErrorCode.INSUFFICIENT_STORAGE -> context.getString(R.string.insufficient_storage)
                // Three split-compat codes share one text.
                SplitInstallErrorCode.SPLITCOMPAT_VERIFICATION_ERROR -> "Split compat error"
                SplitInstallErrorCode.SPLITCOMPAT_EMULATION_ERROR -> "Split compat error"
                SplitInstallErrorCode.SPLITCOMPAT_COPY_ERROR -> "Split compat error"
                SplitInstallErrorCode.MODULE_UNAVAILABLE -> "Module unavailable"
                SplitInstallErrorCode.SESSION_NOT_FOUND -> "Session not found"
                SplitInstallErrorCode.INVALID_REQUEST -> "Invalid request"
                else -> context.getString(R.string.impossibile_scaricare_lingua)
            }
            else -> e.localizedMessage ?: context.getString(R.string.impossibile_scaricare_lingua)
        }
        // The callback always gets false here, paired with a readable reason.
        callback.invoke(false, message)
    }

    /**
     * Also ignores kind, so payload must be a CoroutineTask whenever this resolver is used.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? = CoroutineAdapterKt.a(payload as CoroutineTask, extra, completer)
}
