package fragments

import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityImpostazioni
import language.Language
import widgets.ListPreference

/**
 * Language list of the settings: a choice other than the language in use is applied.
 */
class SettingsChangeListener(
    val listPreference: ListPreference,
    val context: ActivityImpostazioni,
    val initialLanguage: Language
) : (ListPreference) -> Unit {

    override fun invoke(preference: ListPreference) {
        val selected = (preference.selectedValue as String?)?.ifEmpty { null }
        if (selected != initialLanguage.code) {
            context.onLanguageChanged(listPreference)
        }
    }
}
