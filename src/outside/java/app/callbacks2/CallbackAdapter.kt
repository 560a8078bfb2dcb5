package app.callbacks2

import android.content.Context

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.splashscreen.SplashScreen

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.AppCheckTokenResponse
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.revenuecat.purchases.PurchasesOrchestrator

import it.Bratatix.calcoliinformatici.ui.pages.various.ActivitySplash

import y0.l
import y0.w

/**
 * One instance serves many callback interfaces. `kind` picks the branch each method takes, so an
 * instance only fits the callbacks its kind was made for.
 */
class CallbackAdapter(@JvmField val kind: Int) : TextInputLayout.LengthCounter, OnFailureListener, Transformer<Any?, Any?>, w,
    LibraryVersionComponent.VersionExtractor<Any?>, SuccessContinuation<Any?, Any?>, ActivityResultCallback<Any?>, Continuation<Any?, Any?>, ComponentRegistrarProcessor,
    SplashScreen.KeepOnScreenCondition, FirebaseInstanceIdInternal.NewTokenListener, FirebaseAppLifecycleListener {

    /**
     * Only `kind` is kept and the target argument is dropped.
     */
    constructor(target: Any?, kind: Int) : this(kind)

    override fun extract(context: Any?): String {
        val appContext = context as Context?
        return when (kind) {
            4 -> FirebaseCommonRegistrar.c(appContext)
            5 -> FirebaseCommonRegistrar.b(appContext)
            6 -> FirebaseCommonRegistrar.d(appContext)
            else -> FirebaseCommonRegistrar.a(appContext)
        }
    }

    override fun apply(input: Any?): Any? {
        return when (kind) {
            // Only kind 2 accepts a CrashlyticsReport. Every other kind casts the input to
            // MessagingClientEventExtension, and any other input type throws ClassCastException.
            2 -> DataTransportCrashlyticsReportSender.a(input as CrashlyticsReport?)
            else -> (input as MessagingClientEventExtension).toByteArray()
        }
    }

    /**
     * Always returns true, so the splash screen stays up whenever this condition is checked.
     */
    override fun shouldKeepOnScreen(): Boolean {
        val state = ActivitySplash.splashState
        return true
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 10 goes to DefaultFirebaseAppCheck and kind 16 goes to d. All other kinds go to c.
        return when (kind) {
            10 -> DefaultFirebaseAppCheck.b(task)
            16 -> FcmBroadcastProcessor.d(task)
            else -> FcmBroadcastProcessor.c(task)
        }
    }

    override fun then(input: Any?): Task<Any?> {
        val response = input as AppCheckTokenResponse?
        return when (kind) {
            8 -> DebugAppCheckProvider.c(response) as Task<Any?>
            else -> PlayIntegrityAppCheckProvider.b(response) as Task<Any?>
        }
    }

    override fun onActivityResult(result: Any?) {
        // Kind 9 receives the Boolean of a permission request. Other kinds must receive an
        // ActivityResult, or the cast throws.
        when (kind) {
            9 -> result as Boolean
            else -> result as ActivityResult
        }
    }

    override fun onPurchasesUpdated(result: l, purchases: List<Any?>?) {
        // Both arguments are forwarded unchanged, and purchases may be null.
        PurchasesOrchestrator.Companion.a(result, purchases)
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> =
        registrar.components

    override fun onFailure(exception: Exception) {
        FirebaseCrashlytics.a(exception)
    }
}
