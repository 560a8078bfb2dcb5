/*
 * Builds and handles the toolbar menu for several screens. menuKind picks the branch in both
 * callbacks, and host is cast to the type that branch expects, so a mismatched kind and host
 * throws ClassCastException. Kinds 0 to 5 attach a search view to the host's adapter through
 * SearchViewHelper. Kind 6 handles home for an activity, and kind 7 handles home, PDF export,
 * printing and screenshot sharing for a fragment. Any other kind adds a favourites toggle for
 * calculator pages and stores it under "preferiti".
 */
package app.menu

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import app.dispatch2.Dispatcher2
import android.widget.Toast
import screenshot.ScreenshotTask
import app.util2.SearchViewHelper
import fragments.LoadingAction
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentCaratteriAscii
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentCaratteriHtml
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentCodificaCaratteri
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentCountryCodes
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentLanguageCodes
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityBilling
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliinformatici.ui.pages.various.BaseActivity
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentListaCalcoli
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragment
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Menu provider shared by several screens; [menuKind] selects which screen's menu is built and handled.
 */
class FragmentMenuProvider(private val host: Any, private val menuKind: Int) : MenuProvider {

    /**
     * Kinds 0 to 4 share one menu resource and differ only in which fragment's listAdapter backs
     * the search. Each inflates first, because findItem only sees items already in the menu.
     */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        val provider = this
        when (provider.menuKind) {
            0 -> {
                inflater.inflate(R.menu.menu_cerca_nella_pagina, menu)
                val runnable: MenuItem?
                val fragment: FragmentCaratteriAscii
                runnable = menu.findItem(R.id.cerca_nella_pagina)
                fragment = provider.host as FragmentCaratteriAscii
                // The search item's action view must be a SearchView; the non-null assertions
                // throw if the item or its view is missing.
                val searchView = runnable!!.actionView as SearchView?
                val searchViewHelper = SearchViewHelper(searchView!!, runnable)
                searchViewHelper.setup(
                    fragment.listAdapter,
                    R.string.cerca_nella_pagina,
                    R.drawable.outline_find_in_page_black_24,
                    R.color.toolbar_buttons_color
                )
                // Kind 0 also sends query changes to a Dispatcher2 built from the fragment and 9;
                // kinds 1 to 4 leave queryListener unset here.
                searchViewHelper.queryListener = Dispatcher2(fragment, 9)
            }
            1 -> {
                inflater.inflate(R.menu.menu_cerca_nella_pagina, menu)
                val menuItem = menu.findItem(R.id.cerca_nella_pagina)
                val adapterProvider = provider.host as FragmentCaratteriHtml
                val searchView = menuItem!!.actionView as SearchView?
                val createHtmlFragment = SearchViewHelper(searchView!!, menuItem)
                createHtmlFragment.setup(
                    adapterProvider.listAdapter,
                    R.string.cerca_nella_pagina,
                    R.drawable.outline_find_in_page_black_24,
                    R.color.toolbar_buttons_color
                )
            }
            2 -> {
                inflater.inflate(R.menu.menu_cerca_nella_pagina, menu)
                val findItem = menu.findItem(R.id.cerca_nella_pagina)
                val fragmentInstance = provider.host as FragmentCodificaCaratteri
                val searchView = findItem!!.actionView as SearchView?
                val searchViewHelper = SearchViewHelper(searchView!!, findItem)
                searchViewHelper.setup(
                    fragmentInstance.listAdapter,
                    R.string.cerca_nella_pagina,
                    R.drawable.outline_find_in_page_black_24,
                    R.color.toolbar_buttons_color
                )
            }
            3 -> {
                inflater.inflate(R.menu.menu_cerca_nella_pagina, menu)
                val menuItem = menu.findItem(R.id.cerca_nella_pagina)
                val fragmentInstance = provider.host as FragmentCountryCodes
                val searchView = menuItem!!.actionView as SearchView?
                val searchViewHelper = SearchViewHelper(searchView!!, menuItem)
                searchViewHelper.setup(
                    fragmentInstance.listAdapter,
                    R.string.cerca_nella_pagina,
                    R.drawable.outline_find_in_page_black_24,
                    R.color.toolbar_buttons_color
                )
            }
            4 -> {
                inflater.inflate(R.menu.menu_cerca_nella_pagina, menu)
                val findItem = menu.findItem(R.id.cerca_nella_pagina)
                // Unlike kinds 0 to 3, a missing search item is skipped here rather than hitting a
                // non-null assertion.
                if (findItem != null) {
                    val fragmentInstance = provider.host as FragmentLanguageCodes
                    val searchView = findItem.actionView as SearchView?
                    val searchViewHelper = SearchViewHelper(searchView!!, findItem)
                    searchViewHelper.setup(
                        fragmentInstance.listAdapter,
                        R.string.cerca_nella_pagina,
                        R.drawable.outline_find_in_page_black_24,
                        R.color.toolbar_buttons_color
                    )
                }
            }
            5 -> {
                inflater.inflate(R.menu.menu_activity_main, menu)
                val menuItem = menu.findItem(R.id.cerca)
                val fragmentInstance = provider.host as FragmentListaCalcoli
                // The fragment receives its search item. This kind uses the main activity menu and
                // its own search hint, and passes no icon or colour.
                fragmentInstance.searchItem = menuItem
                val searchView = menuItem!!.actionView as SearchView?
                val searchViewHelper = SearchViewHelper(searchView!!, menuItem)
                searchViewHelper.setup(
                    fragmentInstance.adapter,
                    R.string.cerca_calcolo,
                    null,
                    null
                )
                // Query changes go to the fragment itself.
                searchViewHelper.queryListener = fragmentInstance
            }
            // Kinds 6 and 7 add no items, they only handle item selection
            6 -> {
            }
            7 -> {
            }
            else -> {
                // Calculator pages get the screenshot and print menu plus exactly one favourites
                // item per build. That item depends on whether the page's element is in the stored
                // favourites when the menu is created.
                inflater.inflate(R.menu.menu_screenshot_stampa, menu)
                val fragment = provider.host as GeneralFragmentCalcolo
                val currentCalculator = fragment.calculator
                val calculatorElement = currentCalculator.element
                // 7697425 adds the page to the favourites, 7697426 removes it
                if (!currentCalculator.loadFavoritesTab().elements.contains(calculatorElement)) {
                    // Order 99 places the favourites item after any item with a lower order value.
                    menu.add(0, 7697425, 99, R.string.aggiungi_preferito)
                } else {
                    menu.add(0, 7697426, 99, R.string.rimuovi_preferito)
                }
            }
        }
    }

    /**
     * Returning true marks the item as handled; false leaves it for other menu providers and the
     * host to act on.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        val provider = this
        val fragment = provider.host
        when (provider.menuKind) {
            // The search kinds claim only their search item, so everything else, home included,
            // passes on.
            0 -> return item.itemId == R.id.cerca_nella_pagina
            1 -> return item.itemId == R.id.cerca_nella_pagina
            2 -> return item.itemId == R.id.cerca_nella_pagina
            3 -> return item.itemId == R.id.cerca_nella_pagina
            4 -> return item.itemId == R.id.cerca_nella_pagina
            5 -> return item.itemId == R.id.cerca
            6 -> {
                val activity = fragment as BaseActivity

                // With an empty back stack, home closes the activity. False is returned either
                // way, so the event still reaches other handlers.
                if (item.itemId == android.R.id.home) {
                    if (activity.supportFragmentManager.backStackEntryCount == 0) {
                        activity.finish()
                    }
                }
                return false
            }
            7 -> {
                val fragment = fragment as GeneralFragment
                return when (item.itemId) {
                    android.R.id.home -> {
                        // Home pops one back stack entry when there is one and otherwise closes
                        // the hosting activity. When the fragment has no activity, finish is
                        // skipped, but the item still counts as handled.
                        if (fragment.parentFragmentManager.backStackEntryCount > 0) {
                            fragment.parentFragmentManager.popBackStack()
                            true
                        } else {
                            fragment.activity?.finish()
                            true
                        }
                    }

                    R.id.salva_pdf -> {
                        // Premium users run the export behind executeWithLoading with action code
                        // 1, and printing below uses code 0. Other users are sent to
                        // ActivityBilling instead, and both paths return true.
                        if (fragment.isPremiumUser) {
                            GeneralFragment.executeWithLoading(fragment, LoadingAction(fragment, 1))
                            true
                        } else {
                            val activity = fragment.generalActivity
                            activity.startActivity(
                                Intent(
                                    activity,
                                    ActivityBilling::class.java
                                )
                            )
                            true
                        }
                    }

                    R.id.stampa -> {
                        if (fragment.isPremiumUser) {
                            GeneralFragment.executeWithLoading(fragment, LoadingAction(fragment, 0))
                            true
                        } else {
                            val activity = fragment.generalActivity
                            activity.startActivity(
                                Intent(
                                    activity,
                                    ActivityBilling::class.java
                                )
                            )
                            true
                        }
                    }

                    R.id.condividi_screenshot -> {
                        val screenshotManager = fragment.screenshotManager
                        val generalActivity = fragment.generalActivity
                        // On the main activity the detail pane holds the page to capture
                        val containerView = if (generalActivity is ActivityMain) {
                            generalActivity.findViewById<View>(R.id.detail_fragment_container) as FragmentContainerView?
                        } else {
                            null
                        }
                        // Prefers the detail container's first child. A root that is not a
                        // ViewGroup reaches ScreenshotTask as null.
                        val rootView = containerView?.get(0) ?: fragment.requireView()
                        // The screenshot manager supplies the activity, title and text, cast to
                        // the types ScreenshotTask takes.
                        val screenshotTask = ScreenshotTask(
                            screenshotManager.activity as FragmentActivity,
                            screenshotManager.title as String,
                            screenshotManager.text as String,
                            if (rootView is ViewGroup) rootView else null
                        )
                        screenshotTask.execute()
                        // The started task is kept on the manager.
                        screenshotManager.task = screenshotTask
                        true
                    }

                    else -> false
                }
            }
            else -> {
                val fragment = fragment as GeneralFragmentCalcolo
                val itemId = item.itemId
                // 1 means handled; only the unknown-id branch sets 0, so such items fall through
                // to other handlers.
                var consumed = 1

                when (itemId) {
                    7697425 -> {
                        val currentCalculator = fragment.calculator
                        val calculatorElement = currentCalculator.element
                        val loadFavoritesTab = currentCalculator.loadFavoritesTab()
                        // Adds the page to the favourites tab, then writes the updated element
                        // order under "preferiti" so the change persists.
                        loadFavoritesTab.addElement(calculatorElement)
                        currentCalculator.store.saveOrder("preferiti", loadFavoritesTab.elements)
                        val requireContext = fragment.requireContext()
                        Toast.makeText(
                            requireContext,
                            requireContext.getString(R.string.preferito_aggiunto),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    7697426 -> {
                        val currentCalculator = fragment.calculator
                        val calculatorElement = currentCalculator.element
                        // Removes the page from the list returned by loadFavoritesTab and saves
                        // that same list, so the stored order no longer holds the element.
                        val elements = currentCalculator.loadFavoritesTab().elements
                        elements.remove(calculatorElement)
                        currentCalculator.store.saveOrder("preferiti", elements)
                        val requireContext2 = fragment.requireContext()
                        Toast.makeText(
                            requireContext2,
                            requireContext2.getString(R.string.preferito_rimosso),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    else -> consumed = 0
                }

                return consumed == 1
            }
        }
    }
}
