/*
 * Builds the settings screen in code: preference widgets are created, grouped under three category
 * headers and added to the preference screen's container. The chosen language is stored under
 * "language" in the default SharedPreferences and then passed to LanguageDownloader, whose
 * intent-sender launcher is registered during onCreate. Most buttons hand their click to
 * SettingsClickListener with a numeric type, while the command-line entry uses
 * BillingClickListener. onStart decides on each start whether the ad-consent entry is shown, and
 * onDestroy sets the SettingsHelper's enabled flag to true.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.PreferenceManager
import billing.BillingClickListener
import com.google.android.ump.ConsentInformation
import app.consent.AdsConsentManager
import dialogs.DialogHelper
import fragments.SettingsChangeListener
import fragments.SettingsClickListener
import app.utils.applyInsets
import app.utils.numberFormatTypes
import app.utils.setupToolbar
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.databinding.ActivityPreferencesBinding
import java.util.Locale
import language.Language
import language.LanguageCompanion
import language.LanguageDownloadCallback
import language.LanguageDownloader
import app.format.SettingsHelper
import app.format.TranslatorsProvider
import app.widgets.CategoryHeaderView
import widgets.CheckPreference
import app.widgets.IconPreference
import widgets.ListEntry
import widgets.ListPreference

class ActivityImpostazioni : BaseActivity() {

    lateinit var binding: ActivityPreferencesBinding

    /**
     * Nullable; onStart treats a null manager like consent options not being required and hides
     * the entry.
     */
    var consentManager: AdsConsentManager? = null
    /**
     * Assigned in onCreate and read in onStart, which always runs after onCreate, so it is
     * initialised by then.
     */
    lateinit var preferenceAdConsent: IconPreference

    lateinit var bundleDatiApplicazioneGenerator: SettingsHelper
    lateinit var languageDownloader: LanguageDownloader
    lateinit var dialogHelper: DialogHelper

    /**
     * Updates the summary with the selected label, then stores the selected value. An empty or
     * null value, which is what a null language code becomes in the entries built in onCreate, is
     * written as null, so later reads of "language" fall back to the default language. The
     * download starts after apply, which updates the in-memory preferences immediately.
     */
    fun onLanguageChanged(listPreference: ListPreference) {
        listPreference.summaryTextView.text = listPreference.selectedLabel
        val selectedValue = listPreference.selectedValue as CharSequence?
        val language = if (!selectedValue.isNullOrEmpty()) listPreference.selectedValue as String else null
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = defaultSharedPreferences.edit()
        editor.putString("language", language)
        editor.apply()
        languageDownloader.downloadLanguage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        consentManager = AdsConsentManager.getInstance(this)

        bundleDatiApplicazioneGenerator = SettingsHelper(this)

        PreferenceManager.getDefaultSharedPreferences(this)
        languageDownloader = LanguageDownloader(this)
        // registerForActivityResult must run before the activity reaches STARTED, which is why the
        // launcher is wired here rather than on first use.
        languageDownloader.intentSenderLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            LanguageDownloadCallback(languageDownloader)
        )
        dialogHelper = DialogHelper(this)

        setupToolbar(binding.toolbar, getString(R.string.impostazioni))

        val prefCategoryImpostazioni = CategoryHeaderView(this, R.string.impostazioni_generali)
        val prefCategoryBackup = CategoryHeaderView(this, R.string.backup)
        val prefCategoryDebug = CategoryHeaderView(this, R.string.debug)

        val listPrefLingua = ListPreference(this, R.string.lingua, null)
        listPrefLingua.icon = R.drawable.pref_lingua

        val translatorsProvider = TranslatorsProvider(context = this)

        // A stored tag may use underscores, e.g. "pt_BR", which becomes "pt-BR" so that
        // Locale.forLanguageTag can parse it.
        val persistedLanguage: Locale? = PreferenceManager
            .getDefaultSharedPreferences(translatorsProvider.localeHelper.context)
            .getString("language", null)
            ?.replace("_", "-")
            ?.run(Locale::forLanguageTag)
        // Falls back to defaultLanguage when nothing is stored or getLanguage returns null.
        val language = persistedLanguage
            ?.run(translatorsProvider::getLanguage)
            ?: LanguageCompanion.defaultLanguage

        // Codes and labels come from the same sequence, the default language first and then the
        // sorted translator languages, so index i in both arrays is the same language; the loop
        // below pairs them by index.
        val languageCodesArray = mutableListOf<Language>().apply {
            add(LanguageCompanion.defaultLanguage)
            addAll(translatorsProvider.languages
                .sorted()
                .toTypedArray()
            )
        }.map { it.code }.toTypedArray()

        val languageLabelsArray = mutableListOf<Language>().apply {
            add(LanguageCompanion.defaultLanguage)
            addAll(translatorsProvider.languages
                .sorted()
                .toList())
        }.map { it.label }.toTypedArray()

        val listPreferenceEntryLingue = mutableListOf<ListEntry>()
        // A null code becomes "", the value onLanguageChanged maps back to null.
        languageCodesArray.forEachIndexed { i, lang ->
            listPreferenceEntryLingue.add(ListEntry(lang ?: "", languageLabelsArray[i]))
        }
        listPrefLingua.setEntries(listPreferenceEntryLingue)
        // A null current code is looked up as "", matching the entry built above.
        listPrefLingua.selectedIndex =
            listPrefLingua.indexOfValue(language.code ?: "")
        listPrefLingua.summaryTextView.text = language.label
        listPrefLingua.preferenceChangeListener =
            SettingsChangeListener(listPrefLingua, context = this, initialLanguage = language)

        val buttonPrefOrdinaPreferiti = IconPreference(context = this, title = R.string.ordina_calcoli)
        buttonPrefOrdinaPreferiti.icon = R.drawable.pref_ordina
        buttonPrefOrdinaPreferiti.setOnClickListener(SettingsClickListener(context = this, type = 4))

        val checkPreferenceMostraPreferitiAllAvvio = CheckPreference(
            context = this,
            title = R.string.preferiti_all_avvio,
            key = "mostra_preferiti_all_avvio",
        )
        checkPreferenceMostraPreferitiAllAvvio.icon = R.drawable.pref_preferiti

        val checkPreferenceMostraChangeLog = CheckPreference(
            context = this,
            title = R.string.changelog_avvio,
            key = "mostra_changelog_all_avvio",
        )
        checkPreferenceMostraChangeLog.icon = R.drawable.pref_changelog
        checkPreferenceMostraChangeLog.setSummary(R.string.changelog_avvio_descr)
        checkPreferenceMostraChangeLog.defaultChecked = true

        val checkPreferenceUsaNotazioneScientifica = CheckPreference(
            context = this,
            title = R.string.usa_notazione_scientifica,
            key = "usa_notazione_scientifica",
        )
        checkPreferenceUsaNotazioneScientifica.icon = R.drawable.pref_notaz_scientifica
        checkPreferenceUsaNotazioneScientifica.defaultChecked = false

        val numberFormatListPreference = ListPreference(this, R.string.formato_numerico, "number_format")
        numberFormatListPreference.icon = R.drawable.pref_number_format

        // numberFormatTypes is called twice with the same locale; values and labels are paired by
        // index, so both calls must return their types in the same order.
        val numberFormatValues = numberFormatTypes(Locale.getDefault()).map { it.toString() }
        // Each label shows a sample number written with that format's separators
        val numberFormatLabels = numberFormatTypes(Locale.getDefault()).map {
            // A type with a locale is the automatic entry. Others render a sample: grouping '.'
            // and decimal ',' give "1.234.567,89", and a null grouping separator gives
            // "1234567,89".
            if (it.locale != null) {
                getString(R.string.automatico)
            } else {
                "1${it.groupingSeparator ?: ""}234${it.groupingSeparator ?: ""}567${it.decimalSeparator}89"
            }
        }
        val numberFormatEntries = ArrayList<ListEntry>()
        for (i in numberFormatValues.indices) {
            numberFormatEntries.add(ListEntry(numberFormatValues[i], numberFormatLabels[i]))
        }
        numberFormatListPreference.setEntries(numberFormatEntries)

        // Set after setEntries, so index 0 is the first format type; refresh runs once both are in
        // place.
        numberFormatListPreference.defaultIndex = 0
        numberFormatListPreference.refresh()

        val buttonPrefLicenza = IconPreference(this, R.string.licenza)
        buttonPrefLicenza.icon = R.drawable.pref_licenza
        buttonPrefLicenza.setOnClickListener(SettingsClickListener(context = this, type = 1))

        val buttonPrefTranslatorsTool = IconPreference(this, R.string.tr_translator_tool)
        buttonPrefTranslatorsTool.icon = R.drawable.pref_translator_tool
        buttonPrefTranslatorsTool.setOnClickListener(
            SettingsClickListener(context = this, type = 5)
        )

        val buttonPrefReset = IconPreference(this, R.string.reset_app_titolo)
        buttonPrefReset.icon = R.drawable.pref_reset_app
        buttonPrefReset.setOnClickListener(SettingsClickListener(context = this, type = 0))

        preferenceAdConsent = IconPreference(context = this, title = R.string.consenso_annunci_personalizzati)
        preferenceAdConsent.icon = R.drawable.pref_ad
        preferenceAdConsent.setSummary(R.string.consenso_annunci_personalizzati_descr)
        preferenceAdConsent.setOnClickListener(SettingsClickListener(context = this, type = 6))

        // The argument order is the on-screen order within the general category.
        prefCategoryImpostazioni.addChildViews(
            listPrefLingua,
            buttonPrefOrdinaPreferiti,
            checkPreferenceMostraPreferitiAllAvvio,
            checkPreferenceMostraChangeLog,
            checkPreferenceUsaNotazioneScientifica,
            numberFormatListPreference,
            buttonPrefLicenza,
            buttonPrefTranslatorsTool,
            buttonPrefReset,
            preferenceAdConsent,
        )

        val buttonPrefEffettuaBackup = IconPreference(this, R.string.effettua_backup_impostazioni)
        buttonPrefEffettuaBackup.icon = R.drawable.pref_backup_impostazioni
        buttonPrefEffettuaBackup.setOnClickListener(SettingsClickListener(context = this, type = 2))

        val buttonPrefRipristinaBackup = IconPreference(this, R.string.ripristina_backup_impostazioni)
        buttonPrefRipristinaBackup.icon = R.drawable.pref_ripristina_backup
        buttonPrefRipristinaBackup.setOnClickListener(SettingsClickListener(context = this, type = 3))

        prefCategoryBackup.addChildViews(
            buttonPrefEffettuaBackup,
            buttonPrefRipristinaBackup,
        )

        val buttonPrefCommandLine = IconPreference(this, R.string.command_line)
        buttonPrefCommandLine.icon = R.drawable.pref_debug

        // The preference itself is passed to the listener along with the activity.
        buttonPrefCommandLine.setOnClickListener(
            BillingClickListener(3, this, buttonPrefCommandLine)
        )

        prefCategoryDebug.addChildViews(
            buttonPrefCommandLine,
        )

        val preferenceScreen = binding.preferenceScreen
        // Categories are stacked in this order: general, backup, debug.
        arrayOf(prefCategoryImpostazioni, prefCategoryBackup, prefCategoryDebug).forEach {
            preferenceScreen.container.addView(it)
        }

        binding.toolbar.applyInsets(7, true)
        binding.preferenceScreen.applyInsets(13, true)
    }

    /**
     * super builds the menu first so that the impostazioni item exists to be removed; returning
     * true keeps the menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.removeItem(R.id.impostazioni)
        return true
    }

    override fun onDestroy() {
        // The flag is set before the base class runs its own teardown.
        bundleDatiApplicazioneGenerator.enabled = true
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Premium users never see the consent entry; others see it only while the UMP
        // privacy-options status is REQUIRED, re-checked each time the screen starts.
        if (isPremiumUser()) {
            preferenceAdConsent.visibility = View.GONE
        } else {
            // A local copy lets the mutable property be smart-cast to non-null in the check below.
            val consentManager = consentManager
            if (consentManager != null &&
                consentManager.consentInformation.privacyOptionsRequirementStatus
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            ) {
                preferenceAdConsent.visibility = View.VISIBLE
            } else {
                preferenceAdConsent.visibility = View.GONE
            }
        }
    }

    companion object
}
