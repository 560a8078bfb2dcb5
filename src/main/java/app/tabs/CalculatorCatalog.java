/*
 * Builds one flat list of every calculator element across all tab sections, in section order. A
 * new catalog stores it in elements. collectItems walks TabSections.sections and appends each
 * tab's elements. The constructor then copies a fresh result item by item into its own list.
 */
package app.tabs;

import tabs.TabSections;

import java.util.ArrayList;

import tabs.CalculatorElement;

public abstract class CalculatorCatalog {

    public static final CalculatorCatalogCompanion Companion = new CalculatorCatalogCompanion();
    public final ArrayList<CalculatorElement> elements;

    /**
     * Because elements is a separate ArrayList, adding to or removing from it does not change the
     * tabs' own lists.
     */
    public CalculatorCatalog() {
        ArrayList<CalculatorElement> allItems = collectItems();
        ArrayList<CalculatorElement> copiedItems = new ArrayList<>();
        int size = allItems.size();
        for (int i = 0; i < size; i++) {
            copiedItems.add(allItems.get(i));
        }
        ArrayList<CalculatorElement> currentItems = collectItems();
        ArrayList<CalculatorElement> result = new ArrayList<>();
        int currentSize = currentItems.size();
        for (int i = 0; i < currentSize; i++) {
            result.add(currentItems.get(i));
        }
        elements = result;
    }

    /**
     * Returns a new list on each call: tabs A [x, y] and B [z] give [x, y, z], and no sections
     * give an empty list.
     */
    public static ArrayList<CalculatorElement> collectItems() {
        ArrayList<CalculatorElement> arrayList = new ArrayList<>();
        for (CalculatorTab calculatorTab : TabSections.sections) {
            arrayList.addAll(new ArrayList<>(calculatorTab.elements));
        }
        return arrayList;
    }
}
