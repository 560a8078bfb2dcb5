/*
 * Shows one tab's features in a RecyclerView, choosing the tab by using the "TAB_POSITION"
 * argument (default 0) as an index into FeatureCatalog's schede. The adapter is made in onAttach,
 * before any view exists, and is reused across view recreations. On every onStart the tab's items
 * are reordered through OrderManager and loaded into the adapter, and in two-pane mode the
 * highlighted row is synced with the activity's selection. Rows can be dragged, and onStop saves
 * the new order only when the adapter reports it changed. The search menu filters as text changes.
 */
package it.Bratatix.calcoliinformatici.ui.various

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import catalog.FeatureCatalog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import databinding.ListaCalcoliBinding
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.activity.ActivityMain
import it.Bratatix.calcoliinformatici.ui.activity.ActivityModificaPreferiti
import it.lannono.androidutils.ui.view.EmptyView
import schede.DragCallback
import schede.OrderManager
import schede.Scheda
import schede.SchedaAdapter

class FragmentListaCalcoli : GeneralFragment(), View.OnClickListener {
	private var binding: ListaCalcoliBinding? = null
	/**
	 * The host must be ActivityMain, because onAttach casts the context and throws otherwise.
	 */
	private lateinit var activityMain: ActivityMain
	private lateinit var gestoreOrdineElementi: OrderManager
	private var searchView: SearchView? = null
	/**
	 * Nullable in type, but set in onAttach before onViewCreated asserts it with !!.
	 */
	private var adapter: SchedaAdapter? = null
	private val schede = FeatureCatalog().schede
	/**
	 * The reordered tab. It is null until the first onStart, or when ordinaElementi yields null,
	 * and it guards both the FAB click and the save in onStop.
	 */
	private var scheda: Scheda? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		val activity = context as ActivityMain
		activityMain = activity
		gestoreOrdineElementi = OrderManager(context)
		adapter = SchedaAdapter(context, FeatureCatalog().elementi, this).apply {
			// -1 means no row is highlighted until onStart picks one in two-pane mode.
			selectedPosition = -1
			isDualPane = activity.twoPane
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Although deprecated, this call is still what makes onCreateOptionsMenu be invoked for
		// this fragment.
		@Suppress("DEPRECATION")
		setHasOptionsMenu(true)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_lista_schede, menu)
		// Kept so that onStop can collapse the search field.
		val searchView = menu.findItem(R.id.menuCerca).actionView as SearchView
		this.searchView = searchView

		searchView.setOnSearchClickListener {
		}
		// Closing the search clears the filter with an empty query; returning false lets
		// SearchView perform its default close.
		searchView.setOnCloseListener {
			adapter?.filtra("")
			false
		}
		searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			override fun onQueryTextSubmit(query: String): Boolean = false

			override fun onQueryTextChange(newText: String): Boolean {
				// Every keystroke refilters, so submit has nothing left to do and returns false.
				adapter?.filtra(newText)
				return true
			}
		})
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_lista_calcoli, container, false)
		val imageFreccia = ViewBindings.findChildViewById<EmptyView>(view, R.id.imageFreccia)
			?: throw missingView(view, R.id.imageFreccia)
		val fab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab)
			?: throw missingView(view, R.id.fab)
		val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
			?: throw missingView(view, R.id.recyclerView)
		val root = view as CoordinatorLayout
		binding = ListaCalcoliBinding(root, imageFreccia, fab, recyclerView)
		return root
	}

	// eccezione lanciata quando una view obbligatoria non è presente nel layout
	private fun missingView(view: View, id: Int): NullPointerException {
		val resourceName = view.resources.getResourceName(id)
		return NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onStart() {
		super.onStart()

		// Missing arguments or a missing key both give 0, the first tab. An index past the end of
		// schede throws IndexOutOfBoundsException.
		val position = arguments?.getInt("TAB_POSITION") ?: 0
		val schedaTemp = schede[position]

		// The ordering is applied afresh on each start instead of being cached from a previous
		// one.
		scheda = gestoreOrdineElementi.ordinaElementi(schedaTemp, FeatureCatalog().elementi)

		// aggiorna visibilità delle view
		if (schedaTemp.nome == "preferiti") {
			binding!!.fab.show()
			// The arrow hint is visible only when scheda is non-null and has no items. Empty
			// favorites give VISIBLE; three favorites or a null scheda give GONE.
			binding!!.imageFreccia.visibility = if (scheda == null || scheda!!.elementi.toList().isNotEmpty()) View.GONE else View.VISIBLE
		} else {
			binding!!.fab.hide()
			// INVISIBLE, unlike GONE, keeps the view's layout space.
			binding!!.imageFreccia.visibility = View.INVISIBLE
		}

		// aggiorna adapter
		adapter?.let {
			val elementi = scheda?.elementi?.toList()
			isSettingEnabled
			if (elementi != null) {
				// The items are copied into a new list, so drags in the adapter do not alter
				// scheda's own elements. A null scheda leaves the previous items in place.
				it.items = ArrayList(elementi)
				it.notifyDataSetChanged()
			}
		}

		// aggiorna schermata
		if (activityMain.twoPane) {
			// two pane
			if (activityMain.elementoSelezionato == null) {
				// nessun elemento selezionato
				val primoElementoScheda = scheda?.elementi?.toList()?.firstOrNull()
				// With no selection yet, the tab's first item opens in the detail pane and row 0
				// is highlighted; an empty tab opens nothing.
				primoElementoScheda?.let {
					activityMain.mostraElemento(primoElementoScheda)
					adapter?.let {
						if (it.isDualPane) {
							it.selectedPosition = 0
							it.notifyDataSetChanged()
						}
					}
				}
			} else {
				// aggiorna indice elemento selezionato
				val currentIndex = scheda?.elementi?.toList()?.indexOf(activityMain.elementoSelezionato) ?: -1
				if (currentIndex >= 0) {
					adapter?.isDualPane = true
					adapter?.let {
						if (it.isDualPane) {
							it.selectedPosition = currentIndex
							it.notifyDataSetChanged()
						}
					}
				}
			}
		}
	}

	override fun onStop() {
		super.onStop()

		// chiudi la ricerca
		searchView?.let {
			// Only an expanded search is collapsed, so the field comes back closed.
			if (!it.isIconified) {
				it.isIconified = true
				it.isIconified = true
			}
		}

		// salva l'ordine degli elementi
		adapter?.let {
			// Saves only when a drag changed the order and a tab is known, storing the adapter's
			// current item order under the tab's nome.
			if (it.hasBeenModifiedOrder && scheda != null) {
				gestoreOrdineElementi.salvaOrdine(scheda!!.nome, it.items)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Raises the FAB above the list so it stays drawn and tappable over it in the
		// CoordinatorLayout.
		binding!!.fab.bringToFront()
		binding!!.fab.setOnClickListener(this)

		// RecyclerView per la lista
		binding!!.recyclerView.layoutManager = LinearLayoutManager(context).apply {
			orientation = LinearLayoutManager.VERTICAL
		}
		// The same adapter instance is attached again each time the view is recreated.
		binding!!.recyclerView.adapter = adapter

		// abilita spostamento item
		val touchHelper = ItemTouchHelper(
			DragCallback(adapter!!)
		)
		// The drag callback wraps this same adapter, so drag gestures act on the list that onStop
		// may save.
		touchHelper.attachToRecyclerView(binding!!.recyclerView)
	}

	override fun onClick(v: View) {
		if (v.id == R.id.fab && scheda != null) {
			val intent = Intent(context, ActivityModificaPreferiti::class.java)
			// The reordered tab, not the raw catalog entry, is passed to the editor.
			intent.putExtra("scheda", scheda)
			startActivity(intent)
		}
	}

	companion object
}
