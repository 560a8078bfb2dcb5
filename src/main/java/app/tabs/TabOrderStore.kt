package app.tabs

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONException
import tabs.CalculatorElement
import java.util.ArrayList
import java.util.LinkedHashMap

/** Salva e applica l'ordinamento personalizzato delle schede/preferiti. */
class TabOrderStore(context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences("ordine_elementi_schede", Context.MODE_PRIVATE)

    fun applyOrder(scheda: CalculatorTab, favorites: ArrayList<CalculatorElement>): CalculatorTab {
        val id = scheda.id
        // With no saved order for this id, a copy of the tab comes back: callers add to it, and the
        // shared tab of TabSections must not change.
        val raw = preferences.getString(id, null) ?: "[]"

        return try {
            val order = JSONArray(raw)
            val available = LinkedHashMap<String, CalculatorElement>(scheda.elements.size)
            // For favorites, the candidates come from the passed list instead of the tab's own
            // elements.
            val suggestions = if (id != "preferiti") {
                ArrayList(scheda.elements)
            } else {
                favorites
            }
            suggestions.forEach { available[it.id] = it }

            val result = CalculatorTab(id, scheda.nameResId, scheda.iconResId)
            for (i in 0 until order.length()) {
                val id = order.getString(i)
                // Saved ids that are no longer available, or that repeat, are skipped; removing
                // each one keeps every element to at most one appearance.
                available[id]?.let {
                    result.addElement(it)
                    available.remove(id)
                }
            }
            // Gli elementi assenti dall'ordine salvato vanno in coda, tranne che nei preferiti
            if (id != "preferiti") {
                available.keys.forEach { id ->
                    result.addElement(available[id]!!)
                }
            }
            result
        } catch (e: JSONException) {
            e.printStackTrace()
            scheda
        }
    }

    fun saveOrder(key: String, ids: List<CalculatorElement>?) {
        // A null list leaves the stored order untouched.
        ids ?: return

        val order = JSONArray()
        ids.forEach { order.put(it.id) }

        preferences.edit().putString(key, order.toString()).apply()
    }

    companion object
}
