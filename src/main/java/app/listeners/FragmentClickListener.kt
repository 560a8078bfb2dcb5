package app.listeners

import android.content.Intent
import android.view.View
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityModificaPreferiti
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentListaCalcoli

/**
 * Click listener shared by several screens; [kind] picks the action and the type of [target].
 */
class FragmentClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The button of the favourites tab opens the editor on that tab.
            6 -> {
                val fragment = target as FragmentListaCalcoli
                val tab = fragment.tab ?: return
                val intent = Intent(fragment.requireContext(), ActivityModificaPreferiti::class.java)
                intent.putExtra("scheda", tab)
                fragment.startActivity(intent)
            }
            // The switch of a settings row stores its new state under the row's key.
            8 -> {
                val preference = target as app.widgets.CheckablePreference
                preference.prefs.edit()
                    .putBoolean(preference.keyPreference, preference.getCompoundButton().isChecked)
                    .apply()
            }
        }
    }
}
