package it.Bratatix.calcoliinformatici.ui.pages.various

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import app.consent.AdsConsentManager
import app.consent.ConsentInfoListener
import app.dispatch2.Dispatcher2
import app.ui.dialog.MultiActionClickListener
import app.util2.ChangelogDialog
import app.util2.ReviewPrompt
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import fragments.FragmentFactory
import it.Bratatix.calcoliinformatici.R
import tabs.CalculatorElement

/**
 * The main screen: the tabs of calculators and, on wide layouts, the open calculator beside them
 * in `detail_fragment_container`. On narrow layouts a calculator opens in [ActivityDetail].
 */
class ActivityMain : BaseActivity() {

    /** True when the layout has the detail pane beside the list. */
    var isDualPane: Boolean = false
        private set

    /** The rows of the list show which calculator is open only when it is open beside them. */
    val hasTabs: Boolean
        get() = isDualPane

    /** The calculator shown in the detail pane; null until one is shown. */
    var selectedElement: CalculatorElement? = null
        private set

    /** Holds the notification-permission request, registered while the activity is created. */
    lateinit var permissionRequest: Dispatcher2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        permissionRequest = Dispatcher2(this)
        // The main screen is the root of the app, so it has no Up button.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        isDualPane = findViewById<View?>(R.id.detail_fragment_container) != null
        selectedElement = savedInstanceState?.getSerializable(KEY_SELECTED_ELEMENT) as? CalculatorElement

        if (savedInstanceState == null) {
            // Added first, so in two-pane mode the calculator page is always the last fragment.
            supportFragmentManager.beginTransaction()
                .replace(R.id.list_fragment_container, FragmentPagerCalcoli())
                .commit()

            if (intent.getBooleanExtra("MOSTRA_DIALOG_OFFERTA", false)) {
                showOfferDialog()
            } else if (PreferenceManager.getDefaultSharedPreferences(this)
                    .getBoolean("mostra_changelog_all_avvio", true)
            ) {
                ChangelogDialog(this).buildDialog(false)?.show()
            }
            requestConsent()
            requestNotificationPermission()
            ReviewPrompt(this, interstitialManager!!).onAppLaunched()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedElement?.let { outState.putSerializable(KEY_SELECTED_ELEMENT, it) }
    }

    /**
     * Shows [element] in the detail pane and remembers it as the selected one. Used when a tab is
     * shown with nothing selected yet.
     */
    fun selectElement(element: CalculatorElement) {
        selectedElement = element
        val fragment = FragmentFactory.newFragment(element) ?: return
        supportFragmentManager.beginTransaction()
            .replace(R.id.detail_fragment_container, fragment)
            .commit()
    }

    /** A tap on a row: beside the list in two-pane mode, else on its own screen. */
    fun openElement(element: CalculatorElement) {
        if (isDualPane) {
            selectElement(element)
        } else {
            val intent = Intent(this, ActivityDetail::class.java)
            intent.putExtra("BUNDLE_KEY_ELEMENT", element)
            startActivity(intent)
        }
    }

    /**
     * The items of `menu_activity_main` (added by the list page, see FragmentMenuProvider) other
     * than the search; settings and FAQ are BaseActivity's. The paywall entry is only for users
     * who have not bought the app yet.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.acquista)?.isVisible = !isPremiumUser()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val screen: Class<*> = when (item.itemId) {
            R.id.chatbot -> ActivityChatbot::class.java
            R.id.acquista -> ActivityBilling::class.java
            R.id.esporta -> ActivityEsportaListaCalcoli::class.java
            R.id.info -> {
                // The about pages open like a calculator: beside the list or on their own screen.
                openElement(CalculatorElement(R.string.informazioni, FragmentTabAbout::class.java, R.drawable.ico_informazioni, "informazioni"))
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        startActivity(Intent(this, screen))
        return true
    }

    /** The offer announced by a notification: OK opens the paywall. */
    private fun showOfferDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.offerta_titolo)
            .setMessage(R.string.offerta_messaggio)
            .setPositiveButton(android.R.string.ok, MultiActionClickListener(this, 1))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Asks for the ads consent; the listener shows the form if needed and starts the ads. */
    private fun requestConsent() {
        val manager = AdsConsentManager.getInstance(this)
        val params = ConsentRequestParameters.Builder().build()
        val listener = ConsentInfoListener(manager, this)
        UserMessagingPlatform.getConsentInformation(this)
            .requestConsentInfoUpdate(this, params, listener, listener)
    }

    /** From Android 13 notifications (offers, news) need the user's permission. */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            @Suppress("UNCHECKED_CAST")
            (permissionRequest.target as ActivityResultLauncher<String>).launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    companion object {
        private const val KEY_SELECTED_ELEMENT = "SELECTED_ELEMENT"
    }
}
