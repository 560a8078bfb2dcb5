/*
 * Base activity for the app's screens. attachBaseContext wraps the context in the locale from the
 * "language" preference and remembers that value, so refreshState can recreate the screen when the
 * preference changes; recreating runs attachBaseContext again. onCreate wires navigation, the menu
 * and a process-wide InterstitialManager, and onDestroy detaches from that manager.
 * showInterstitialAd reads the manager's stored last-shown time and the interval set in onCreate.
 * It then does nothing, goes through the loaded interstitial, reloads it, or launches an internal
 * screen built from a ConsentSnapshot entry. Premium users skip all of this.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.preference.PreferenceManager
import app.consent.ActivityObserver
import app.consent.ActivityResultObserver
import app.consent.ConsentSnapshot
import app.consent.InterstitialManager
import com.PinkiePie
import com.google.android.play.core.splitcompat.SplitCompat
import app.format.InstanceProvider
import it.Bratatix.calcoliinformatici.R
import it.lannono.firebaseutils.ActivityInternalInterstitial
import java.util.Locale
import kotlin.random.Random
import locale.ActivityInitializer
import locale.LocaleContextFactory
import app.menu.FragmentMenuProvider
import navigation.NavigationController
import ui.BaseCompatActivity

abstract class BaseActivity : BaseCompatActivity() {

    /**
     * The context as received by attachBaseContext, before locale wrapping; null until that call.
     */
    var attachedContext: Context? = null

    /**
     * Set in onCreate around supportFragmentManager; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigation: NavigationController

    /**
     * Points to the shared InterstitialManager.instance once onCreate has run; null before that.
     */
    var interstitialManager: InterstitialManager? = null

    // The "language" preference applied in attachBaseContext
    private var appliedLanguage: String? = null

    // The observer this activity handed to the shared InterstitialManager
    private var resultObserver: ActivityResultObserver? = null

    val menuProvider: FragmentMenuProvider = FragmentMenuProvider(this, 6)

    /** Settings and FAQ on every screen; those two screens take their own entry out after super. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_base, menu)
        return true
    }

    /**
     * Only the two ids below open a screen and consume the event; any other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val screen: Class<*> = when (item.itemId) {
            R.id.impostazioni -> ActivityImpostazioni::class.java
            R.id.faq -> ActivityFaq::class.java
            else -> return super.onOptionsItemSelected(item)
        }
        startActivity(Intent(this, screen))
        return true
    }

    /**
     * Final so every subclass gets the same locale wrapping, and appliedLanguage recorded here is
     * what refreshState compares against. Example: a stored "pt_BR" becomes the tag "pt-BR"; with
     * no stored value, wrapContext gets null.
     */
    final override fun attachBaseContext(context: Context) {
        attachedContext = context
        val localeContextFactory = LocaleContextFactory(context)
        val language = PreferenceManager.getDefaultSharedPreferences(context).getString("language", null)
        appliedLanguage = language
        val contextWrapper: ContextWrapper = if (language == null) localeContextFactory.wrapContext(null) else localeContextFactory.wrapContext(
            Locale.forLanguageTag(
                language.replace("_", "-")
            )
        )
        super.attachBaseContext(contextWrapper)
        // ActivityInitializer and SplitCompat.install run after super.attachBaseContext, so the
        // activity already has its wrapped base context.
        ActivityInitializer(this)
        SplitCompat.install(this)
    }

    /**
     * Asks InstanceProvider on every call, so a purchase made while the screen is open counts from
     * the next check on.
     */
    fun isPremiumUser(): Boolean {
        return InstanceProvider.getInstance(this).isPurchased()
    }

    /**
     * Called from onResume. A language chosen in the settings after this screen was created is
     * applied by recreating it.
     */
    fun refreshState() {
        val language = PreferenceManager.getDefaultSharedPreferences(this).getString("language", null)
        // Null on both sides counts as equal, so a never-set preference never triggers a recreate.
        if (language != appliedLanguage) {
            recreate()
        }
    }

    fun showInterstitialAd() {
        if (!isPremiumUser()) {
            val interstitialManager: InterstitialManager? = this.interstitialManager
            if (interstitialManager != null) {
                val adPreferences = interstitialManager.preferences
                val pref = adPreferences.prefs
                pref.getLong("ultimo_interstitial", 0L)
                System.currentTimeMillis()
                interstitialManager.isAdExpired()
                // A zero timestamp means nothing was recorded yet. The first call only starts the
                // clock, so nothing is offered until a full interval has passed.
                if (pref.getLong("ultimo_interstitial", 0L) == 0L) {
                    adPreferences.saveLastShown()
                    return
                }
                val lastShown: Long = pref.getLong("ultimo_interstitial", 0L)
                // With the 240000 ms interval, a last-shown time 250000 ms ago passes this check
                // and one 200000 ms ago does not.
                if (System.currentTimeMillis() - lastShown > adPreferences.intervalMillis) {
                    // A loaded, unexpired ad goes through PinkiePie.DianePie and resets the clock.
                    // An expired one is reloaded with the last unit id and the clock is left as
                    // is, so a later call tries again.
                    if (interstitialManager.interstitialAd != null) {
                        if (!interstitialManager.isAdExpired()) {
                            PinkiePie.DianePie()
                            adPreferences.saveLastShown()
                            return
                        }
                        val lastUnitId: String? = interstitialManager.lastUnitId
                        if (lastUnitId != null) {
                            interstitialManager.loadAd(this, lastUnitId)
                            return
                        }
                    } else if (interstitialManager.failedAttempts > 2) {
                        val lifecycleObserver: ActivityResultObserver? = interstitialManager.lifecycleObserver
                        if (lifecycleObserver != null) {
                            val resultLauncher = lifecycleObserver.resultLauncher
                            if (resultLauncher != null) {
                                val intent = Intent(this, ActivityInternalInterstitial::class.java)
                                val apps = lifecycleObserver.observers
                                val list = ArrayList<ConsentSnapshot>(5)
                                // Reads exactly five entries of observers, so that list must hold
                                // at least five. Each entry must have a key in the map below, or
                                // an Exception naming it is thrown.
                                for (index in 0 until 5) {
                                    val app = apps[index]
                                    val snapshot: ConsentSnapshot? = mapOf(
                                        Pair(
                                            ActivityObserver.ELECTRICAL_CALCULATIONS,
                                            ConsentSnapshot(
                                                "com.example.calcolielettrici", R.string.app_electrical_calculations,
                                                R.string.app_electrical_calculations_descr,
                                                R.drawable.ic_launcher_electrical_calculations,
                                                R.drawable.banner_electrical_calculations
                                            )
                                        ),
                                        Pair(
                                            ActivityObserver.LIGHTING_CALCULATIONS,
                                            ConsentSnapshot(
                                                "com.example.calcoliilluminotecnici", R.string.app_lighting_calculations,
                                                R.string.app_lighting_calculations_descr,
                                                R.drawable.ic_launcher_lighting_calculations,
                                                R.drawable.banner_lighting_calculations
                                            )
                                        ),
                                        Pair(
                                            ActivityObserver.ELECTRICAL_COST,
                                            ConsentSnapshot(
                                                "com.example.spesaelettrica", R.string.app_electrical_cost,
                                                R.string.app_electrical_cost_descr,
                                                R.drawable.ic_launcher_electrical_cost,
                                                R.drawable.banner_electrical_cost
                                            )
                                        ),
                                        Pair(
                                            ActivityObserver.COMPUTER_SCIENCE_CALCULATIONS,
                                            ConsentSnapshot(
                                                "com.example.calcoliinformatici", R.string.app_informatic_calculations,
                                                R.string.app_informatic_calculations_descr,
                                                R.drawable.ic_launcher_informatic_calculations,
                                                R.drawable.banner_computer_science_calculations
                                            )
                                        ),
                                        Pair(ActivityObserver.PV_CALCULATIONS,
                                            ConsentSnapshot("com.example.calcolifotovoltaici", R.string.app_pv_calculations, R.string.app_pv_calculations_descr, R.drawable.ic_launcher_pv_calculations, R.drawable.banner_pv_calculations)),
                                        Pair(ActivityObserver.RASP_CONTROLLER,
                                            ConsentSnapshot("com.example.raspcontroller", R.string.app_raspcontroller, R.string.app_raspcontroller_descr, R.drawable.ic_launcher_raspcontroller, R.drawable.banner_raspcontroller))
                                    ).get(app)
                                    if (snapshot == null) {
                                        throw Exception(
                                            "La map interstitials non contiene l'app \"" + app.name + "\""
                                        )
                                    }
                                    list.add(snapshot)
                                }
                                // Picks one of the five snapshots at random: Random.nextInt(5)
                                // yields 0 to 4.
                                intent.putExtra("INTERNAL_INTERSTITIAL", list[Random.nextInt(list.size)])
                                resultLauncher.launch(intent)
                                lifecycleObserver.reloadAction?.invoke()
                            }
                            // The clock is reset whenever a lifecycle observer exists, even when
                            // no launcher was available and nothing was launched.
                            adPreferences.saveLastShown()
                        }
                    }
                }
            }
        }
    }

    override // androidx.appcompat.app.AppCompatActivity
    fun onCreate(bundle: Bundle?) {
        // Edge-to-edge and a status bar colour of 0 apply only on API 30 through 34, and they are
        // set before super.onCreate.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30 && sdkInt < 35) {
            enableEdgeToEdge()
            window.statusBarColor = 0
        }
        super.onCreate(bundle)
        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val navigationController = NavigationController()
        navigationController.fragmentManager = this.supportFragmentManager
        navigation = navigationController
        addMenuProvider(this.menuProvider, this)
        val listener = ActivityResultObserver(
            this, *arrayOf(
                ActivityObserver.ELECTRICAL_CALCULATIONS,
                ActivityObserver.LIGHTING_CALCULATIONS,
                ActivityObserver.ELECTRICAL_COST,
                ActivityObserver.PV_CALCULATIONS,
                ActivityObserver.RASP_CONTROLLER
            )
        )
        // One manager per process, built on the application context so it does not hold this
        // activity. Every new BaseActivity overwrites its interval and lifecycleObserver, so the
        // most recently created screen owns it.
        var manager = InterstitialManager.instance
        if (manager == null) {
            manager = InterstitialManager(this.getApplicationContext())
            InterstitialManager.instance = manager
        }
        manager.preferences.intervalMillis = Companion.AD_INTERVAL
        manager.lifecycleObserver = listener
        // Kept so onDestroy can recognise its own observer.
        resultObserver = listener
        interstitialManager = manager
    }

    override fun onDestroy() {
        val manager = interstitialManager
        // Identity check: if a newer activity has installed its own observer, destroying this one
        // leaves that observer in place.
        if (manager != null && manager.lifecycleObserver === resultObserver) {
            manager.lifecycleObserver = null
        }
        resultObserver = null
        super.onDestroy()
    }

    companion object {
        /**
         * 60000 ms times 4, that is 240000 ms or four minutes between interstitials.
         */
        private val AD_INTERVAL: Long = 60000L * 4
    }
}
