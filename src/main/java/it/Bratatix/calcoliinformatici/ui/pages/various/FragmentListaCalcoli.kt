/*
 * Shows the calculator items of one tab section as a vertical list that the user can reorder by
 * dragging. onAttach builds an adapter over the whole catalog. Each onStart then picks the section
 * from the "TAB_POSITION" argument, applies the stored order, swaps the adapter's rows for that
 * section's elements and syncs the highlighted row with the activity's selected element. onStop
 * saves the order, but only if the adapter reports a reorder. The binding exists only between
 * onCreateView and onDestroyView, and showTabBar and hideTabBar tell the parent pager whether to
 * show its tab strip.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.listeners.FragmentClickListener
import app.menu.FragmentMenuProvider
import app.tabs.CalculatorCatalog
import app.tabs.CalculatorTab
import app.tabs.ElementAdapter
import app.tabs.ReorderTouchCallback
import app.tabs.TabOrderStore
import app.util2.ElementViewHolder
import app.utils.applyInsets
import app.utils.setVisibleOrHidden
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.Bratatix.calcoliinformatici.databinding.FragmentListaCalcoliBinding
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.ui.view.EmptyView
import tabs.TabSections

class FragmentListaCalcoli : GeneralFragment(), ElementViewHolder {

    /**
     * Non-null only while the view exists; the `!!` uses in onStart and onViewCreated rely on
     * those callbacks running inside that window.
     */
    private var binding: FragmentListaCalcoliBinding? = null
    lateinit var activityMain: ActivityMain
    private lateinit var gestoreOrdineElementi: TabOrderStore
    var adapter: ElementAdapter? = null
    var tab: CalculatorTab? = null
    /** The toolbar's search item, set by the menu provider. */
    var searchItem: MenuItem? = null
    private val tabs = TabSections.sections
    private val listMenuProvider = FragmentMenuProvider(this, 5)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must be an ActivityMain; any other host makes this cast throw a
        // ClassCastException.
        activityMain = context as ActivityMain
        gestoreOrdineElementi = TabOrderStore(context)
        // The adapter starts with the full catalog and no highlighted row (-1), and rows can only
        // be highlighted when the activity has tabs; onStart later replaces these rows with one
        // section's elements.
        val items = CalculatorCatalog.collectItems()
        adapter = ElementAdapter(context, items, this).apply {
            selectedPosition = -1
            selectionEnabled = activityMain.hasTabs
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_lista_calcoli, container, false)
        // missingId moves ahead after each successful lookup, so the exception names the first
        // missing view: if empty_view is found but fab is not, the message names fab.
        var missingId = R.id.empty_view
        val emptyView = ViewBindings.findChildViewById<EmptyView>(view, R.id.empty_view)
        if (emptyView != null) {
            missingId = R.id.fab
            val fab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab)
            if (fab != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                if (recyclerView != null) {
                    val root = view as CoordinatorLayout
                    binding = FragmentListaCalcoliBinding(root, emptyView, fab, recyclerView)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // A missing argument bundle or key gives position 0, the first section; a position beyond
        // the sections list makes the next line throw.
        val tabPosition = arguments?.getInt("TAB_POSITION") ?: 0
        val tabBase = tabs[tabPosition]
        // Rebuilt on every start, so an order saved in onStop is applied again when the page comes
        // back.
        tab = gestoreOrdineElementi.applyOrder(tabBase, CalculatorCatalog.collectItems())

        // Only the favourites section shows the add button and the empty view. The empty view is
        // VISIBLE with no elements and GONE otherwise; other sections keep it INVISIBLE, so it
        // still takes up space.
        val isFavouritesTab = tabBase.id == "preferiti"
        if (isFavouritesTab) {
            binding!!.fab.show()
            binding!!.emptyView.visibility = if (tab?.let { it.elements.toList().isEmpty() } == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            binding!!.fab.hide()
            binding!!.emptyView.visibility = View.INVISIBLE
        }

        adapter?.run {
            val tabItems = tab?.let { it.elements.toList() }
            isPremiumUser
            if (tabItems != null) {
                // The adapter gets its own ArrayList, so dragging rows reorders that copy; if tab
                // is null, the adapter keeps its current rows.
                visibleElements = ArrayList(tabItems)
                notifyDataSetChanged()
            }
        }

        // With tabs and nothing selected yet, the section's first element is selected and row 0 is
        // highlighted. Otherwise the selected element's row is highlighted, so if it sits at index
        // 3, selectedPosition becomes 3. An index of -1 (not in this section) leaves the highlight
        // unchanged.
        if (activityMain.hasTabs) {
            if (activityMain.selectedElement == null) {
                val first = tab?.let { it.elements.toList().firstOrNull() }
                if (first != null) {
                    activityMain.selectElement(first)
                    adapter?.run {
                        if (selectionEnabled) {
                            selectedPosition = 0
                            notifyDataSetChanged()
                        }
                    }
                }
            } else {
                val index = tab?.let { it.elements.toList().indexOf(activityMain.selectedElement) }
                    ?: -1
                if (index >= 0) {
                    adapter?.selectionEnabled = true
                    adapter?.run {
                        if (selectionEnabled) {
                            selectedPosition = index
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The search is closed first, so the order saved below is the tab's, not the results'.
        searchItem?.collapseActionView()
        adapter?.run {
            // The order is stored under the tab's id and only after a reorder, so untouched
            // sections keep whatever order was already saved.
            if (reordered) {
                tab?.run {
                    gestoreOrdineElementi.saveOrder(id, visibleElements)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the menu is added only while the view is at least RESUMED
        // and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            listMenuProvider, viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        binding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(this@FragmentListaCalcoli.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = this@FragmentListaCalcoli.adapter
        }
        // Drag gestures go through ReorderTouchCallback to the adapter created in onAttach;
        // `adapter!!` depends on onAttach having run first.
        ItemTouchHelper(ReorderTouchCallback(adapter!!)).run {
            attachToRecyclerView(binding!!.recyclerView)
        }

        binding!!.fab.run {
            // Raised above the list so the button stays on top of the rows inside the
            // CoordinatorLayout.
            bringToFront()
            setOnClickListener(FragmentClickListener(this@FragmentListaCalcoli, 6))
        }

        binding!!.recyclerView.applyInsets(edgeToEdgeFlags = 8, addPadding = true)
        // The button is shown only when isInMainNavigation is false, with INVISIBLE passed as the
        // hidden state.
        binding!!.fab.setVisibleOrHidden(!isInMainNavigation, View.INVISIBLE)
    }

    override fun showTabBar() {
        // setFragmentResult needs a parent fragment manager, which a fragment that is not added
        // does not have; the isAdded check returns early in that case. FragmentPagerCalcoli
        // listens for this key on its child manager.
        if (!isAdded) return
        val resultBundle = bundleOf("BUNDLE_KEY_SHOW_TAB_BAR" to true)
        setFragmentResult("REQUEST_KEY_SHOW_TAB_BAR", resultBundle)
    }

    override fun hideTabBar() {
        if (!isAdded) return
        val resultBundle = bundleOf("BUNDLE_KEY_SHOW_TAB_BAR" to false)
        setFragmentResult("REQUEST_KEY_SHOW_TAB_BAR", resultBundle)
    }

    companion object
}
