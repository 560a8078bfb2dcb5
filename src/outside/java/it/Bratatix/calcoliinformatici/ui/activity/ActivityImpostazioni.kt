/*
 * Builds the settings screen in code as three groups of preference views (general, help, feedback)
 * placed in a PreferenceLayout. The language list is matched against the saved "language"
 * preference. setLanguage writes the chosen code to the same key and asks the LanguageDownloader
 * to apply it. onCreate also creates the consent manager and registers the downloader's result
 * launcher, then onStart hides or shows the ad-consent button from the pro status and the consent
 * requirement. onDestroy marks the data generator as cancelled.
 */
package it.Bratatix.calcoliinformatici.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.google.android.material.motion.iJkI.HZerdNKbwt
import com.google.android.ump.ConsentInformation
import common.BundleDataGenerator
import common.LocaleManager
import consent.ConsentManager
import consent.ConsentManagerFactory
import helpers.LayoutBuilder
import it.Bratatix.calcoliinformatici.R
import language.AppLocale
import language.AppLocales
import language.LanguageDownloader
import listeners.SendClickListener
import numbers.ResourceUtils
import preferences.ButtonPreference
import preferences.ListPreference
import preferences.PreferenceGroupView
import preferences.PreferenceLayout
import preferences.SwitchPreference
import results.ActivityResultHandler
import settings.LanguageChangeListener
import settings.SettingsClickListener
import java.util.Locale

/**
 * Attività per il cambio delle impostazioni.
 */
class ActivityImpostazioni : BaseActivity() {

    /**
     * These lateinit fields are assigned in onCreate. preferenceAdConsent is read in onStart and
     * the generator in onDestroy, and both of those run after onCreate.
     */
    lateinit var layoutBuilder: LayoutBuilder
    lateinit var preferenceAdConsent: ButtonPreference
    lateinit var bundleDatiApplicazioneGenerator: BundleDataGenerator
    lateinit var languageDownloader: LanguageDownloader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.altro_settings)
        // Created first so that onStart, which runs after onCreate, can read the consent
        // information.
        consentManager = ConsentManagerFactory.create(this)
        bundleDatiApplicazioneGenerator = BundleDataGenerator(this)

        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        languageDownloader = LanguageDownloader(this)
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // which is why the launcher is attached here in onCreate and not when a download begins.
        languageDownloader.launcher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            ActivityResultHandler(languageDownloader, 6)
        )

        layoutBuilder = LayoutBuilder(this)

        val preferenceLayout = PreferenceLayout(this)

        val gruppoGenerale =
            PreferenceGroupView(this, R.string.generali)
        val gruppoGuida = PreferenceGroupView(this, R.string.help)
        val gruppoFeedback =
            PreferenceGroupView(this, R.string.feedback)

        run {
            // Preferenza lingua
            val preferenzaLingua = ListPreference(this, R.string.altro_lingua, null)
            preferenzaLingua.setIcon(R.drawable.ic_flag)

            val languageManager = LocaleManager(this)
            // Reads the same "language" key that setLanguage writes. Underscores are turned into
            // hyphens to make a BCP 47 tag, so a stored "pt_BR" becomes "pt-BR".
            val linguaSalvata = PreferenceManager.getDefaultSharedPreferences(languageManager.localeSettings.context)
                .getString("language", null)
            // If nothing is saved, or findAppLocale finds no match, the current locale falls back
            // to AppLocales.SYSTEM_DEFAULT.
            val currentLocale: AppLocale = (if (linguaSalvata != null) {
                val locale = Locale.forLanguageTag(linguaSalvata.replace("_", "-"))
                languageManager.findAppLocale(locale)
            } else {
                null
            }) ?: AppLocales.SYSTEM_DEFAULT

            // La lingua di sistema è sempre la prima voce
            val lingue = languageManager.supportedLocales.sorted().toMutableList()
            lingue.add(0, AppLocales.SYSTEM_DEFAULT)
            val humanReadableLanguages = lingue.map { it.displayName }
            val lingueValori = languageManager.supportedLocales.sorted().toMutableList()
            lingueValori.add(0, AppLocales.SYSTEM_DEFAULT)
            val nativeLanguages = lingueValori.map { it.code }

            preferenzaLingua.setEntries(humanReadableLanguages.toTypedArray())
            preferenzaLingua.setEntryValues(nativeLanguages.toTypedArray())
            // The selection is looked up in the entry values, or in the entries when there are no
            // values. If the current code is not found, or both are null, the index is -1.
            val valori = preferenzaLingua.valori ?: preferenzaLingua.voci
            preferenzaLingua.indiceSelezionato = valori?.indexOf(currentLocale.code) ?: -1
            preferenzaLingua.summaryTextView.text = currentLocale.displayName

            // The listener receives the preference, this activity and the locale current at
            // creation time.
            preferenzaLingua.setPreferenceChangeListener(LanguageChangeListener(
                preferenzaLingua, this, currentLocale
            ))

            gruppoGenerale.addView(preferenzaLingua)
        }

        // Preferenza mostra preferiti all'avvio
        val preferenzaMostraPreferitiAllAvvio = SwitchPreference(
            this, R.string.altro_mostra_preferiti_all_avvio, "mostra_preferiti_all_avvio"
        )
        preferenzaMostraPreferitiAllAvvio.setIcon(R.drawable.ic_star)
        gruppoGenerale.addView(preferenzaMostraPreferitiAllAvvio)

        // Preferenza changelog all'avvio
        val preferenzaChangelogAllAvvio =
            SwitchPreference(this, R.string.changelog_titolo, HZerdNKbwt.BMfHhsuQEVe)
        preferenzaChangelogAllAvvio.setIcon(R.drawable.ic_novita)
        preferenzaChangelogAllAvvio.setSummary(R.string.changelog_mostra_note_di_rilascio)
        preferenzaChangelogAllAvvio.setDefaultChecked(true)
        gruppoGenerale.addView(preferenzaChangelogAllAvvio)

        // Preferenza notazione scientifica
        val scientificNotationPreference = SwitchPreference(
            this,
            R.string.notazione_scientifica,
            "usa_notazione_scientifica"
        )
        scientificNotationPreference.setIcon(R.drawable.ic_scienza)
        // Scientific notation is off until the user enables it.
        scientificNotationPreference.setDefaultChecked(false)
        gruppoGenerale.addView(scientificNotationPreference)

        // Preferenza formato numeri
        run {
            val preferenzaFormatoNumeri = ListPreference(this, R.string.altro_formato_numeri, "number_format")
            preferenzaFormatoNumeri.setIcon(R.drawable.ic_numeri)

            val formati = ResourceUtils.getNumberFormats(Locale.getDefault())
            // Formats with a custom value show a fixed localized label. The others show a sample
            // number built from their separators, so grouping "." and decimal "," show as
            // "1.234.567,89".
            val descrizioneFormato = formati.map { formato ->
                if (formato.custom != null) getString(R.string.altro_formato_numeri_personalizzato)
                else "1${formato.groupingSeparator}234${formato.groupingSeparator}567${formato.decimalSeparator}89"
            }
            // The values are the toString of each format, taken from a second call with the same
            // locale so that they line up by index with the descriptions.
            val valoriFormato = ResourceUtils.getNumberFormats(Locale.getDefault()).map { it.toString() }
            preferenzaFormatoNumeri.setEntries(descrizioneFormato.toTypedArray())
            preferenzaFormatoNumeri.setEntryValues(valoriFormato.toTypedArray())
            // The default index and refreshSummary come after the entries and values are set, so
            // the summary can show a real entry.
            preferenzaFormatoNumeri.setDefaultIndex(0)
            preferenzaFormatoNumeri.refreshSummary()

            gruppoGenerale.addView(preferenzaFormatoNumeri)
        }

        // Preferenza valuta
        val preferenzaValutaFlussi = ButtonPreference(this, R.string.valuta_titolo)
        preferenzaValutaFlussi.setIcon(R.drawable.ic_stella)
        // Each button passes its own integer code to SettingsClickListener, which tells the
        // actions apart by that code.
        preferenzaValutaFlussi.setOnClickListener(SettingsClickListener(this, 2))
        gruppoGenerale.addView(preferenzaValutaFlussi)

        // Preferenza guida
        val preferenzaGuida =
            ButtonPreference(this, R.string.guida_titolo)
        preferenzaGuida.setIcon(R.drawable.ic_guida)
        preferenzaGuida.setOnClickListener(SettingsClickListener(this, 1))
        gruppoGenerale.addView(preferenzaGuida)

        // Preferenza FAQ
        run {
            val preferenzaFaq = ButtonPreference(this, R.string.domande_frequenti)
            preferenzaFaq.setIcon(R.drawable.ic_report)
            preferenzaFaq.setOnClickListener(SettingsClickListener(this, 3))
            gruppoGenerale.addView(preferenzaFaq)
        }

        // Preferenza consenso annunci
        preferenceAdConsent = ButtonPreference(this, R.string.ads_privacy_title)
        preferenceAdConsent.setIcon(R.drawable.ic_admob)
        preferenceAdConsent.setSummary(R.string.ads_privacy_summary)
        preferenceAdConsent.setOnClickListener(SettingsClickListener(this, 6))
        gruppoGenerale.addView(preferenceAdConsent)

        // Preferenza Informativa PP
        run {
            val preferenzaInformativaPP = ButtonPreference(this, R.string.informativa_o_tos)
            preferenzaInformativaPP.setIcon(R.drawable.ic_lock)
            preferenzaInformativaPP.setOnClickListener(SettingsClickListener(this, 0))
            gruppoGuida.addView(preferenzaInformativaPP)
        }

        // Preferenza Libri
        run {
            val preferenzaListaLibri = ButtonPreference(this, R.string.suggerimenti_libri)
            preferenzaListaLibri.setIcon(R.drawable.ic_libri)
            preferenzaListaLibri.setOnClickListener(SettingsClickListener(this, 5))
            gruppoGuida.addView(preferenzaListaLibri)
        }

        // Preferenza feedback e segnalazioni
        run {
            val inviaFeedback = ButtonPreference(this, R.string.feedback_e_segnalazioni)
            inviaFeedback.setIcon(R.drawable.feedback)
            inviaFeedback.setOnClickListener(SendClickListener(5, this, inviaFeedback))
            gruppoFeedback.addView(inviaFeedback)
        }

        // Groups are added to the layout's container in display order: general, help, then
        // feedback.
        val layout = preferenceLayout.container
        layout.addView(gruppoGenerale)
        layout.addView(gruppoGuida)
        layout.addView(gruppoFeedback)

        setContentView(preferenceLayout)
    }

    /**
     * Nullable, so the safe calls in onStart give null, and a hidden button, if it was never set.
     */
    var consentManager: ConsentManager? = null

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so returning to the screen brings the button up to date. Pro
        // users never see it. Otherwise it shows only when the status equals REQUIRED, and a null
        // manager or status compares as false and hides it.
        if (isProVersion()) {
            preferenceAdConsent.setVisibility(View.GONE)
        } else {
            val privacyStatus = consentManager?.consentInformation?.privacyOptionsRequirementStatus
            val isVisible = privacyStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            preferenceAdConsent.setVisibility(
                if (isVisible) View.VISIBLE else View.GONE
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Settings have nothing to refresh, so the refresh entry is removed. removeItem does
        // nothing if that id is absent.
        menu.removeItem(R.id.refresh)
        return true
    }

    override fun onDestroy() {
        // Marks the generator created in onCreate as cancelled before the activity is torn down.
        bundleDatiApplicazioneGenerator.cancelled = true
        super.onDestroy()
    }

    companion object {
        /**
         * Imposta la lingua scelta.
         * In particolare, cambia il nome della lingua dopo averla scelta e memorizza le
         * impostazioni.
         */
        @JvmStatic
        fun ActivityImpostazioni.setLanguage(
            preferenzaLingua: ListPreference,
            valore: String,
            titolo: String
        ) {
            // The summary shows the chosen title at once. The code is stored under "language", the
            // key that onCreate reads back. KTX edit applies asynchronously by default, but the
            // in-memory value is updated before applyLanguage runs.
            preferenzaLingua.summaryTextView.text = titolo
            PreferenceManager.getDefaultSharedPreferences(this).edit {
                putString("language", valore)
            }
            languageDownloader.applyLanguage()
        }
    }
}
