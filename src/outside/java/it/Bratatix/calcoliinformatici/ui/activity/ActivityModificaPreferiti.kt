package it.Bratatix.calcoliinformatici.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.core.motion.utils.bnum.YwSHhyrYY

import collectionutils.CollectionUtils

import features.FeatureCatalog

import helpers.ActivityDialogListener

import it.Bratatix.calcoliinformatici.R

import org.json.JSONArray

import schede.ActivityUtils
import schede.FavoritesAdapter
import schede.Scheda

import searchutils.SearchFilter

class ActivityModificaPreferiti : BaseActivity() {
	lateinit var activityUtils: ActivityUtils

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		supportActionBar?.setTitle(R.string.modifica)

		activityUtils = ActivityUtils(this)
		val features = FeatureCatalog().features
		val utils = activityUtils
		val settingEnabled = isSettingEnabled()
		val activity = utils.activity
		// The caller must pass a Scheda under "scheda"; if the extra is missing, this cast throws
		// and the screen cannot open.
		utils.scheda = activity.intent.getSerializableExtra("scheda") as Scheda
		val listView = ListView(activity)
		val list = CollectionUtils.toMutableList(utils.scheda.favorites)
		// The adapter's restricted flag is the inverse of the setting, and onResume re-checks it.
		val adapter = FavoritesAdapter(activity, features, list, !settingEnabled)
		utils.adapter = adapter
		listView.adapter = adapter
		activity.setContentView(listView)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		val utils = activityUtils
		utils.activity.menuInflater.inflate(R.menu.modifica_preferiti, menu)
		val searchView = menu.findItem(R.id.search).actionView as SearchView
		val searchFilter = SearchFilter(searchView)
		searchFilter.attach(utils.adapter)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val utils = activityUtils
		val itemId = item.itemId
		val activity = utils.activity
		var handled = true
		if (itemId == R.id.salva) {
			val sharedPreferences = activity.getSharedPreferences(YwSHhyrYY.xKruASoY, 0)
			val scheda = utils.scheda
			val list = CollectionUtils.toMutableList(utils.adapter.items)
			val key = scheda.key
			// Saves the ids of the elements in the order shown by the list
			val array = JSONArray()
			for (feature in list) {
				array.put(feature.id)
			}
			// Stored under the scheda's own key, so each scheda keeps its own order. apply()
			// writes in the background and finish() does not wait for it.
			sharedPreferences.edit().putString(key, array.toString()).apply()
			activity.finish()
		} else if (itemId == android.R.id.home) {
			// Leaving via Up does not save. The user confirms first, and "no" only closes the
			// dialog.
			val builder = AlertDialog.Builder(activity).setMessage(R.string.uscire_senza_salvare)
			builder.setPositiveButton(R.string.esci, ActivityDialogListener(utils, 4))
				.setNegativeButton(android.R.string.no, null)
				.create().show()
		} else if (itemId != R.id.search) {
			handled = activity.onOptionsItemSelected(item)
		}
		return handled
	}

	override fun onResume() {
		super.onResume()
		val utils = activityUtils
		val settingEnabled = isSettingEnabled()
		val adapter = utils.adapter
		val restricted = !settingEnabled
		// Redraws only when the flag has changed, for example when the setting was toggled while
		// this screen was paused.
		if (restricted != adapter.restricted) {
			adapter.restricted = restricted
			adapter.notifyDataSetChanged()
		}
	}
}
