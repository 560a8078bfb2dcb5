package it.Bratatix.calcoliinformatici.ui.pages.various

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView

import app.tabs.CalculatorTab
import app.tabs.FavoritesEditAdapter
import app.tabs.FavoritesEditor
import app.tabs.TabOrderStore
import app.ui.dialog.MultiActionClickListener
import app.util2.SearchViewHelper

import it.Bratatix.calcoliinformatici.R

import tabs.TabSections

class ActivityModificaPreferiti : BaseActivity() {
	lateinit var favoritesEditor: FavoritesEditor

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		supportActionBar?.setTitle(R.string.modifica)

		favoritesEditor = FavoritesEditor(this)
		val elements = TabSections().elements
		val utils = favoritesEditor
		val settingEnabled = isPremiumUser()
		val activity = utils.activity
		// The caller must pass a CalculatorTab under "scheda"; if the extra is missing, this cast
		// throws and the screen cannot open.
		utils.tab = activity.intent.getSerializableExtra("scheda") as CalculatorTab
		val listView = ListView(activity)
		val list = ArrayList(utils.tab.elements)
		// The adapter's restricted flag is the inverse of the setting, and onResume re-checks it.
		val adapter = FavoritesEditAdapter(activity, elements, list, !settingEnabled)
		utils.editor = adapter
		listView.adapter = adapter
		activity.setContentView(listView)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		val utils = favoritesEditor
		utils.activity.menuInflater.inflate(R.menu.modifica_preferiti, menu)
		val searchItem = menu.findItem(R.id.search)
		val searchView = searchItem.actionView as SearchView
		val searchFilter = SearchViewHelper(searchView, searchItem)
		searchFilter.setup(utils.editor, R.string.cerca_calcolo, null, null)
		utils.dialogHelper = searchFilter
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val utils = favoritesEditor
		val itemId = item.itemId
		val activity = utils.activity
		var handled = true
		if (itemId == R.id.salva) {
			val scheda = utils.tab
			val list = ArrayList(utils.editor.favoriteSet)
			// Saves the ids of the chosen elements in the order they were chosen, under the tab's
			// own key, so each tab keeps its own order. apply() writes in the background and
			// finish() does not wait for it.
			TabOrderStore(activity).saveOrder(scheda.id, list)
			activity.finish()
		} else if (itemId == android.R.id.home) {
			// Leaving via Up does not save. The user confirms first, and "no" only closes the
			// dialog.
			val builder = AlertDialog.Builder(activity).setMessage(R.string.uscire_senza_salvare)
			builder.setPositiveButton(R.string.esci, MultiActionClickListener(utils, 5))
				.setNegativeButton(android.R.string.no, null)
				.create().show()
		} else if (itemId != R.id.search) {
			handled = super.onOptionsItemSelected(item)
		}
		return handled
	}

	override fun onResume() {
		super.onResume()
		val utils = favoritesEditor
		val settingEnabled = isPremiumUser()
		val adapter = utils.editor
		val restricted = !settingEnabled
		// Redraws only when the flag has changed, for example when the setting was toggled while
		// this screen was paused.
		if (restricted != adapter.enabled) {
			adapter.enabled = restricted
			adapter.notifyDataSetChanged()
		}
	}
}
