/*
 * Serves as one listener object for three callbacks: a review-info task completing, a search view
 * closing, and a language-module install failing. For a finished review-info task it starts the
 * review flow at most once per prompt and then hands the flow's completion to a CallbackRouter.
 * For a failed install it ends the installer's request and turns the exception into a message for
 * the caller's callback. What payload and extra must hold depends on which callback fires, so each
 * instance is built for one of these uses.
 */
package app.install

import android.content.Context

import androidx.appcompat.widget.SearchView

import app.dispatch.CallbackRouter
import app.language.LanguageInstaller
import app.util2.ReviewPrompt

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode

import it.Bratatix.calcoliinformatici.R

// Inoltra ogni callback al ramo scelto da kind.
class TaskResultHandler(
    @JvmField val kind: Int,
    @JvmField val payload: Any,
    @JvmField val extra: Any
) : OnCompleteListener<Any>, SearchView.OnCloseListener, OnFailureListener {
    /**
     * The when has only an else branch, so every kind value takes this path.
     */
    override fun onComplete(task: Task<Any>) {
        // Payload is a ReviewPrompt and extra a ReviewManager.
        when (kind) {
            else -> {
                val reviewPrompt = payload as ReviewPrompt
                val reviewManager = extra as ReviewManager
                // The flag is set as soon as the flow is requested, not when it ends, so a second
                // completion never starts a second flow.
                if (!reviewPrompt.reviewShown) {
                    if (task.isSuccessful) {
                        // The result is read only after isSuccessful, because reading the result
                        // of a failed task throws.
                        val reviewInfo = task.result as ReviewInfo
                        val reviewFlowTask = reviewManager.launchReviewFlow(reviewPrompt.activity, reviewInfo)
                        reviewPrompt.reviewShown = true
                        @Suppress("UNCHECKED_CAST")
                        reviewFlowTask.addOnCompleteListener(CallbackRouter(reviewPrompt, 25) as OnCompleteListener<Void>)
                    }
                }
            }
        }
    }

    /**
     * Returning false lets SearchView run its default close handling, clearing the query and
     * collapsing the view.
     */
    override fun onClose(): Boolean = false

    override fun onFailure(e: Exception) {
        val installer = payload as LanguageInstaller
        @Suppress("UNCHECKED_CAST")
        val callback = extra as (Boolean, String) -> Unit
        // The request is ended before the message is built, so it also ends for errors that the
        // mapping below does not know.
        installer.finishRequest()
        val context: Context = installer.context
        // Four codes use localized resources, and the rest use fixed English text. All three
        // SPLITCOMPAT codes share one text. For example, NETWORK_ERROR yields
        // R.string.network_error. An exception that is not a SplitInstallException uses its
        // localized message, or the generic resource when that message is null.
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
        // false marks the outcome as a failure, and message is never null.
        callback.invoke(false, message)
    }
}
