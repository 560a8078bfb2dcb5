package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.widget.CheckBox
import android.widget.Spinner

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ImageDownload
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper

import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentDataTransfer
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentShiftRotate
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentSubnetCalculations

import functions.UnaryFunction

import parsing.NumberParser

// Esegue l'azione scelta da kind con payload ed extra.
class RunnableDispatcher(
    @JvmField val kind: Int,
    @JvmField val payload: Any,
    @JvmField val extra: Any
) : Runnable {
    /**
     * Any kind outside 0–15, negative ones included, falls to the strict-mode branch. Payload must
     * then be a String and extra a Violation.
     */
    override fun run() {
        // Each kind fixes the runtime types of payload and extra. A mismatch throws
        // ClassCastException when the runnable runs, not when it is built.
        when (kind) {
            0 -> JobInfoSchedulerService.a(payload as JobInfoSchedulerService, extra as JobParameters)
            1 -> UserMetadata.b(payload as UserMetadata, extra as List<*>)
            2 -> Dispatcher.b(payload as Runnable, extra as Dispatcher)
            3 -> BillingWrapper.c(payload as NumberParser, extra as BillingWrapper)
            4 -> BillingWrapper.d(payload as UnaryFunction<*, *>, extra as PurchasesError)
            5 -> ProfileInstallerInitializer.a(payload as ProfileInstallerInitializer, extra as Context)
            6 -> DebugAppCheckProvider.d(payload as FirebaseApp, extra as TaskCompletionSource<*>)
            7 -> DefaultFirebaseAppCheck.e(payload as DefaultFirebaseAppCheck, extra as TaskCompletionSource<*>)
            8 -> DefaultFirebaseAppCheck.a(payload as DefaultFirebaseAppCheck, extra as AppCheckToken)
            9 -> {
                val fragment = payload as FragmentDataTransfer
                // getInt returns 0 for a missing key, so a bundle without these positions selects
                // each spinner's first item.
                val savedInstanceState = extra as Bundle
                // The restore runs some time after it was posted. If the view has been destroyed
                // by then, it is skipped. binding!! still throws if a view exists without a
                // binding.
                if (fragment.view != null) {
                    (fragment.binding!!.spinner1 as Spinner).setSelection(savedInstanceState.getInt("SPINNER1_POSITION"))
                    (fragment.binding!!.spinner2 as Spinner).setSelection(savedInstanceState.getInt("SPINNER2_POSITION"))
                    (fragment.binding!!.spinnerRisultati as Spinner).setSelection(savedInstanceState.getInt("SPINNER_RISULTATI_POSITION"))
                }
            }
            10 -> {
                val fragment = payload as FragmentShiftRotate
                val savedInstanceState = extra as Bundle
                // A missing key leaves the box unchecked, since the default passed is false. The
                // view check follows the same rule as kind 9.
                if (fragment.view != null) {
                    (fragment.binding!!.rotationThroughCarryCheckBox as CheckBox).isChecked =
                        savedInstanceState.getBoolean("BUNDLE_KEY_ROTATION_THROUGH_CARRY", false)
                }
            }
            11 -> {
                val fragment = payload as FragmentSubnetCalculations
                val savedInstanceState = extra as Bundle
                // As with kind 9, a missing MASK_POSITION reads as 0 and selects the first mask
                // entry.
                if (fragment.view != null) {
                    (fragment.binding!!.maskSpinner as Spinner).setSelection(savedInstanceState.getInt("MASK_POSITION"))
                }
            }
            12 -> ResourcesCompat.FontCallback.a(payload as ResourcesCompat.FontCallback, extra as Typeface)
            13 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(payload as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper, extra as WindowLayoutInfo)
            14 -> FirebaseMessaging.c(payload as FirebaseMessaging, extra as TaskCompletionSource<*>)
            15 -> ImageDownload.b(payload as ImageDownload, extra as TaskCompletionSource<*>)
            else -> FragmentStrictMode.a(payload as String, extra as Violation)
        }
    }
}
