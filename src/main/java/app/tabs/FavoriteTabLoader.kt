/*
 * Builds the favorites tab by finding the "preferiti" section and applying the saved order to the
 * items that CalculatorCatalog collects.
 */
package app.tabs

import android.content.Context
import tabs.CalculatorElement
import tabs.TabSections

/** Carica e ricostruisce la scheda dei preferiti. */
class FavoriteTabLoader(
    context: Context,
    sections: TabSections,
    val element: CalculatorElement
) {

    val store = TabOrderStore(context)

    fun loadFavoritesTab(): CalculatorTab {
        // The !! throws if no section has the id "preferiti".
        val tab = TabSections.sections.firstOrNull { tab -> tab.id == "preferiti" }!!

        return store.applyOrder(tab, CalculatorCatalog.collectItems())
    }

    companion object
}
