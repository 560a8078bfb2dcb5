package app.dispatch

import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.edit
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import app.compat2.ArrayUtils2
import app.compat2.StringFormatter
import app.consent.SubscriptionAction
import app.consent.TopicSubscriptions
import app.format.ProActivationManager
import app.metadata.ViewUtils2
import app.tabs.TabPagerAdapter
import app.ui.dialog.ResultCallback
import app.util2.ReviewPrompt
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.crashlytics.internal.concurrency.b_2
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityBilling
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentPagerCalcoli
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab
import java.io.FileNotFoundException
import java.util.Locale
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import app.constants3.XrQumlCQ
import app.constants4.VGkNa
import pdf.PurchaseHandler
import serialization.SubscriptionListener

/**
 * Shared implementation of many callback interfaces; [kind] selects which handler runs on [target].
 */
class CallbackRouter(val target: Any?, val kind: Int) : SynchronizationGuard.CriticalSection<Any?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, ActivityResultCallback<Any?>, OnApplyWindowInsetsListener, SuccessContinuation<Any?, Any?>, OnSuccessListener<Any?>, OnFailureListener, NavigationView.OnNavigationItemSelectedListener, FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy, OnCompleteListener<Any?>, InputConnectionCompat.OnCommitContentListener, Transformer<Any?, Any?>, CanvasCompat.CanvasOperation {

    override fun then(value: Any?): Task<Any?> =
        when (kind) {
            12 -> DebugAppCheckProvider.a(target as DebugAppCheckProvider, value as String)
            15 -> DefaultFirebaseAppCheck.c(target as DefaultFirebaseAppCheck, value as AppCheckToken)
            else -> PlayIntegrityAppCheckProvider.d(target as PlayIntegrityAppCheckProvider, value as IntegrityTokenResponse)
        }

    override fun execute(): Any? =
        when (kind) {
            0 -> Uploader.c(target as Uploader)
            1 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            2 -> (target as EventStore).cleanUp()
            else -> WorkInitializer.a(target as WorkInitializer)
        }

    override fun apply(input: Any?): Any? = EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent)

    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            4 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun onActivityResult(output: Any?) {
        when (kind) {
            10 -> {
                val handler = target as PurchaseHandler
                val context = handler.context
                val result = output as ActivityResult
                if (result.resultCode == -1) {
                    val uri = result.data?.data
                    if (uri == null) ViewUtils2.makeToast(context, context.getString(R.string.errore_salvataggio_file), 1).show()
                    else try {
                        val os = context.contentResolver.openOutputStream(uri)
                        handler.callback?.writeTo(os)
                        handler.callback?.close()
                        ViewUtils2.makeToast(context, context.getString(R.string.file_salvato_correttamente), 1).show()
                    } catch (ex: FileNotFoundException) {
                        ViewUtils2.makeToast(context, context.getString(R.string.errore_salvataggio_file), 1).show()
                    }
                }
            }
            else -> {
                val activity = target as ActivityBilling
                val result = output as ActivityResult
                if (result.resultCode == -1) {
                    val error = result.data?.getStringExtra("ERROR")
                    if (result.data?.getBooleanExtra("PURCHASED", false) == true) ProActivationManager.getInstance(activity).setPurchased(true, activity, false)
                    else if (error != null) ViewUtils2.makeToast(activity, error, 1).show()
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        @Suppress("UNCHECKED_CAST")
        val args = target as Ref.ObjectRef<WindowInsetsCompat?>
        require(view is RecyclerView)
        args.element = windowInsets
        val group = view as ViewGroup
        for (i in 0 until group.childCount) ViewCompat.dispatchApplyWindowInsets(group.getChildAt(i), windowInsets)
        return WindowInsetsCompat.CONSUMED
    }

    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            6 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            7 -> Utils.a(target as CountDownLatch, task)
            8 -> CrashlyticsWorker.d(target as Runnable, task)
            else -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
        }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            22 -> {
                val manager = target as TopicSubscriptions
                val prefs = manager.prefs
                val subscribe = manager.shouldSubscribe
                val isFreeSubscribed = if (prefs.contains("subscribed")) prefs.getBoolean("subscribed", false) else null
                if (subscribe) {
                    if (isFreeSubscribed == true) Log.d("s", "Topic \"free\" già sottoscritto")
                    else TopicSubscriptions.subscribe("free", SubscriptionAction(manager, 0))
                } else {
                    if (isFreeSubscribed == false) Log.d("s", "Iscrizione al topic \"free\" già annullata")
                    else TopicSubscriptions.unsubscribe("free", SubscriptionAction(manager, 1))
                }
                var isLangSubscribed = if (prefs.contains("is_free_lang_subscribed")) prefs.getBoolean("is_free_lang_subscribed", false) else null
                val langSub = prefs.getString(XrQumlCQ.ReoBLZnVsadky, null)
                val currentLang = Ref.ObjectRef<String>()
                currentLang.element = Locale.getDefault().language
                // Fall back to English when the device language has no dedicated topic
                if (ArrayUtils2.indexOf(manager.supportedLanguages, currentLang.element) < 0) currentLang.element = "en"
                val finalLang = langSub ?: currentLang.element
                val topic = StringFormatter.concat("free.", finalLang)
                if (subscribe) {
                    if (isLangSubscribed == true) {
                        Log.d("s", "Topic \"$topic\" già sottoscritto")
                        if (langSub != currentLang.element) {
                            Log.d("s", "Cambio lingua Topic da $langSub a ${currentLang.element}")
                            TopicSubscriptions.subscribe("free.${currentLang.element}", SubscriptionListener(6, manager, currentLang))
                            if (langSub != null) TopicSubscriptions.unsubscribe(topic, b_2(8))
                        }
                    } else TopicSubscriptions.subscribe(topic, SubscriptionListener(manager, finalLang, 7))
                } else {
                    if (isLangSubscribed == false) Log.d("s", "Iscrizione al topic \"$topic\" già annullata")
                    else TopicSubscriptions.unsubscribe(topic, SubscriptionAction(manager, 2))
                }
            }
            else -> (target as ReviewPrompt).prefs.edit { putLong("launch_count", 0) }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        when (kind) {
            21 -> {
                val fragment = target as GeneralFragmentTab
                tab.text = fragment.getTabTitle(i)
            }
            else -> {
                val adapter = target as TabPagerAdapter
                val context = adapter.context
                val tabs = adapter.tabs
                var s = context.getString(tabs[i].nameResId)
                if (s.length > 12) s = s.substring(0, 12) + "…"
                tab.text = s
                tab.setIcon(tabs[i].iconResId)
            }
        }
    }

    override fun onFailure(e: Exception) {
        DefaultTokenRefresher.a(target as DefaultTokenRefresher, e)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = target as FragmentPagerCalcoli
        when (requestKey) {
            "REQUEST_KEY_SHOW_TAB_BAR" -> {
                val show = result.getBoolean("BUNDLE_KEY_SHOW_TAB_BAR", true)
                fragment.binding!!.tabLayout.visibility = if (show) View.VISIBLE else View.GONE
            }
            else -> throw IllegalArgumentException(StringFormatter.concatThree("Request key: \"", requestKey, VGkNa.rdHfMye))
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return false
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            13 -> (target as ResultCallback).invoke(value)
            14 -> (target as ResultCallback).invoke(value)
            else -> FirebaseMessaging.g(target as FirebaseMessaging, value as CloudMessage)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return false
    }

    override fun run(canvas: Canvas) {
        NavigationView.a(target as NavigationView, canvas)
    }
}
