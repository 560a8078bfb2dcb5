/*
 * Routes callbacks from AndroidX activity results, window insets, Material tabs, fragment results
 * and Play services tasks to one of several handlers, by casting the stored target to the type
 * that the numeric kind implies. Each override picks its branch from kind or from the request key,
 * and a mismatched target fails with ClassCastException. Kind 10 writes a PdfDocument to a
 * user-chosen URI, and other activity-result kinds report a billing outcome. Kind 22 keeps the
 * "free" topics in step with saved preferences, and other completion kinds reset a launch counter.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import app.consent.SubscriptionAction
import app.consent.TopicSubscriptions
import app.format.InstanceProvider
import app.tabs.TabPagerAdapter
import app.util2.ReviewPrompt
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityBilling
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentPagerCalcoli
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.constants3.XrQumlCQ
import app.constants4.VGkNa
import pdf.PurchaseHandler

/**
 * Shared implementation of many callback interfaces; [kind] selects which handler runs on [target].
 */
class CallbackRouter(val target: Any?, val kind: Int) : ActivityResultCallback<Any?>, OnApplyWindowInsetsListener, NavigationView.OnNavigationItemSelectedListener, FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy, OnCompleteListener<Any?>, OnSuccessListener<Any?>, InputConnectionCompat.OnCommitContentListener {

    /**
     * Kind 10 expects a PurchaseHandler as target, and every other kind expects an
     * ActivityBilling, so no kind number is rejected here.
     */
    override fun onActivityResult(output: Any?) {
        when (kind) {
            10 -> {
                val handler = target as PurchaseHandler
                val context = handler.context as Context
                val document = handler.callback as PdfDocument?
                val result = output as ActivityResult
                // Results other than RESULT_OK, such as a cancelled picker, are dropped without
                // any toast.
                if (result.resultCode == Activity.RESULT_OK) {
                    val uri = result.data?.data
                    if (uri == null) Toast.makeText(context, context.getString(R.string.errore_salvataggio_file), Toast.LENGTH_LONG).show()
                    else try {
                        // A null stream becomes FileNotFoundException, a subclass of IOException,
                        // so it reaches the same error toast as a failed write.
                        val os = context.contentResolver.openOutputStream(uri) ?: throw FileNotFoundException(uri.toString())
                        // The stream is closed even when writeTo throws, while the document is
                        // closed on the next line only after a successful write.
                        os.use { document?.writeTo(it) }
                        document?.close()
                        Toast.makeText(context, context.getString(R.string.file_salvato_correttamente), Toast.LENGTH_LONG).show()
                    } catch (ex: IOException) {
                        Toast.makeText(context, context.getString(R.string.errore_salvataggio_file), Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {
                val activity = target as ActivityBilling
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // The purchase flag is checked first, so when both PURCHASED is true and ERROR
                    // is present, only the purchase result is shown.
                    val error = result.data?.getStringExtra("ERROR")
                    if (result.data?.getBooleanExtra("PURCHASED", false) == true) InstanceProvider.getInstance(activity).showPurchaseResult(true, activity, false)
                    else if (error != null) Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Stores the latest insets in the shared ObjectRef so its holder can read them later, then
     * hands the same insets to each child. Returning CONSUMED stops the default dispatch from
     * passing them on again.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        @Suppress("UNCHECKED_CAST")
        val args = target as Ref.ObjectRef<WindowInsetsCompat?>
        // Fails with IllegalArgumentException when the listener is attached to anything other than
        // a RecyclerView.
        require(view is RecyclerView)
        args.element = windowInsets
        val group = view as ViewGroup
        for (i in 0 until group.childCount) ViewCompat.dispatchApplyWindowInsets(group.getChildAt(i), windowInsets)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * The task's result and success are not read, so this runs the same after a failed task.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            22 -> {
                val manager = target as TopicSubscriptions
                val prefs = manager.preferences
                val subscribe = manager.enabled
                // Null means the key was never stored, and then both branches below act,
                // subscribing or unsubscribing, instead of logging.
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
                if (manager.languages.indexOf(currentLang.element) < 0) currentLang.element = "en"
                // A stored language wins over the device one: stored "it" with device "en" gives
                // topic "free.it".
                val finalLang = langSub ?: currentLang.element
                val topic = "free." + finalLang
                if (subscribe) {
                    if (isLangSubscribed == true) {
                        Log.d("s", "Topic \"$topic\" già sottoscritto")
                        // With stored "it" and device "en", this subscribes to "free.en", saves
                        // "en" when that completes, and unsubscribes from "free.it". With nothing
                        // stored, null differs from any language, so it only subscribes.
                        if (langSub != currentLang.element) {
                            Log.d("s", "Cambio lingua Topic da $langSub a ${currentLang.element}")
                            TopicSubscriptions.subscribe("free.${currentLang.element}") {
                                prefs.edit { putBoolean("is_free_lang_subscribed", true).putString(XrQumlCQ.ReoBLZnVsadky, currentLang.element) }
                            }
                            // topic still holds the old stored language. It is skipped when
                            // nothing was stored, because topic then equals the newly subscribed
                            // one.
                            if (langSub != null) TopicSubscriptions.unsubscribe(topic) {}
                        }
                    } else TopicSubscriptions.subscribe(topic) {
                        prefs.edit { putBoolean("is_free_lang_subscribed", true).putString(XrQumlCQ.ReoBLZnVsadky, finalLang) }
                    }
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
                // Names longer than 12 characters keep their first 12 plus an ellipsis, so a
                // 15-character name shows as 13 characters.
                if (s.length > 12) s = s.substring(0, 12) + "…"
                tab.text = s
                tab.setIcon(tabs[i].iconResId)
            }
        }
    }

    /**
     * Only the tab-bar key is handled, and any other key throws IllegalArgumentException. A
     * missing boolean defaults to visible, and binding!! throws if the fragment's binding is null.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = target as FragmentPagerCalcoli
        when (requestKey) {
            "REQUEST_KEY_SHOW_TAB_BAR" -> {
                val show = result.getBoolean("BUNDLE_KEY_SHOW_TAB_BAR", true)
                fragment.binding!!.tabLayout.visibility = if (show) View.VISIBLE else View.GONE
            }
            else -> throw IllegalArgumentException("Request key: \"" + requestKey + VGkNa.rdHfMye)
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // Returning false reports the committed content as not handled.
        return false
    }

    /**
     * Kinds 13 and 14 hand the task's value to the callback kept as target.
     */
    override fun onSuccess(value: Any?) {
        // kind is not checked here, so any kind whose target is a one-argument function works, and
        // any other target throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Unit).invoke(value)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning false means the tapped item is not shown as selected.
        return false
    }
}
