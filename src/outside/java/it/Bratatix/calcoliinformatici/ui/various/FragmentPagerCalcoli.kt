/*
 * Hosts a FixedViewPager holding every catalog tab, with a TabLayout bound to it and each tab's
 * icon added after binding. Child fragments can make the tab bar visible again by sending a
 * "REQUEST_KEY_SHOW_TAB_BAR" result through the child fragment manager. On the first onStart of
 * this instance, the favorites tab may be selected when the "mostra_preferiti_all_avvio"
 * preference is true.
 */
package it.Bratatix.calcoliinformatici.ui.various

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import catalog.FeatureCatalog
import catalog.SchedePagerAdapter
import com.google.android.material.tabs.TabLayout
import it.Bratatix.calcoliinformatici.R
import it.lannono.schedecalcoli.FixedViewPager
import layoutbinding.PagerBinding

class FragmentPagerCalcoli : GeneralFragment() {
	private var binding: PagerBinding? = null
	private val schede = FeatureCatalog().schede
	private lateinit var pagerAdapter: SchedePagerAdapter
	/**
	 * A plain field that is not saved in the bundle: it survives view recreation, but a recreated
	 * fragment instance starts again at false.
	 */
	private var favoritesTabSelected = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Registered in onCreate with this fragment as lifecycle owner, so it is in place before
		// any child sends the result; the result bundle is ignored.
		childFragmentManager.setFragmentResultListener("REQUEST_KEY_SHOW_TAB_BAR", this) { _, _ ->
			binding?.tabLayout?.isInvisible = false
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_pager_calcoli, container, false)
		val viewPager = ViewBindings.findChildViewById<FixedViewPager>(view, R.id.viewPager)
			?: throw missingView(view, R.id.viewPager)
		val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout)
			?: throw missingView(view, R.id.tabLayout)
		val root = view as LinearLayout
		binding = PagerBinding(root, viewPager, tabLayout, 8)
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

		// eseguito solo al primo avvio del fragment
		if (!favoritesTabSelected) {
			// seleziona scheda preferiti se richiesto dalle impostazioni
			val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
			if (sharedPreferences.getBoolean("mostra_preferiti_all_avvio", false)) {
				// pagerAdapter.schede is the same list given to the adapter in onViewCreated, so
				// this index matches the tab index.
				val posizionePreferiti = pagerAdapter.schede.indexOfFirst {
					it.nome == "preferiti"
				}
				binding!!.tabLayout.getTabAt(posizionePreferiti)!!.select()
			}
			// Set even when the preference is off, so later starts never re-run the check.
			favoritesTabSelected = true
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Built on childFragmentManager so the pages are nested in this fragment. It must run
		// before onStart, which reads this lateinit field.
		pagerAdapter = SchedePagerAdapter(requireContext(), schede, childFragmentManager)
		binding!!.viewPager.adapter = pagerAdapter

		// aggiungi TabLayout per associare ViewPager alle tabs
		binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)

		// aggiungi icone tabs
		for (i in schede.indices) {
			// Tabs exist only after setupWithViewPager, so icons are added afterwards, with tab i
			// matching schede[i].
			val tab = binding!!.tabLayout.getTabAt(i)
			tab?.setIcon(schede[i].icona)
		}
	}

	companion object
}
