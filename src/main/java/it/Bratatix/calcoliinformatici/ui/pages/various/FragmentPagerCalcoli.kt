/*
 * Hosts every tab section in a ViewPager2 linked to a TabLayout. In onCreate it registers a
 * listener for "REQUEST_KEY_SHOW_TAB_BAR" on its child fragment manager, so pages such as
 * FragmentListaCalcoli can show or hide the tab strip. onViewCreated creates the pager adapter,
 * links the tabs and applies insets. onStart then uses that adapter to jump once to the favourites
 * tab when the user's preference asks for it.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.dispatch.CallbackRouter
import app.tabs.TabPagerAdapter
import app.utils.applyInsets
import app.utils.disableOverscroll
import app.utils.setVisibleOrHidden
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import it.Bratatix.calcoliinformatici.databinding.FragmentPagerCalcoliBinding
import it.Bratatix.calcoliinformatici.R
import tabs.TabSections

class FragmentPagerCalcoli : GeneralFragment() {

    var binding: FragmentPagerCalcoliBinding? = null
    private lateinit var pagerAdapter: TabPagerAdapter
    private var preferredTabSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so results arrive only while it is at
        // least STARTED; the handler still needs binding, which exists only while the view does.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SHOW_TAB_BAR", this
        ) { _, bundle ->
            val visible =
                bundle.getBoolean("BUNDLE_KEY_SHOW_TAB_BAR", false)
            binding!!.tabContainer.setVisibleOrHidden(
                visible,
                View.GONE
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pager_calcoli, container, false)
        // The same scheme as the list page: missingId moves ahead after each successful lookup, so
        // the exception names the first missing view.
        var missingId = R.id.pager
        val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
        if (pager != null) {
            missingId = R.id.tabContainer
            val tabContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.tabContainer)
            if (tabContainer != null) {
                missingId = R.id.tab_layout
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                if (tabLayout != null) {
                    val root = view as LinearLayout
                    binding = FragmentPagerCalcoliBinding(root, pager, tabContainer, tabLayout)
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
        // The plain field makes the jump happen at most once per fragment instance, so coming back
        // to this screen does not override the tab the user picked. It is not saved in the
        // instance state, so a recreated fragment jumps again.
        if (!preferredTabSelected) {
            val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val preferiti = sp.getBoolean("mostra_preferiti_all_avvio", false)
            if (preferiti) {
                val adapter = pagerAdapter
                val tabLayout = binding!!.tabLayout
                // Returns -1 when there is no favourites section, and then no tab is selected.
                val index = adapter.tabs.indexOfFirst { it.id == "preferiti" }
                if (index != -1) {
                    val tabPrimaUtilizzata = tabLayout.getTabAt(index)
                    tabPrimaUtilizzata?.select()
                }
            }
            // Set even when the preference is off, so the preference is read only once.
            preferredTabSelected = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabs = TabSections.sections
        // Must be assigned here, because the lateinit pagerAdapter is read in onStart, which runs
        // after onViewCreated.
        pagerAdapter = TabPagerAdapter(tabs, this, this)

        binding!!.pager.adapter = pagerAdapter
        val adapter = pagerAdapter
        // The pager must already have its adapter, because TabLayoutMediator.attach throws without
        // one. Each tab gets its icon and its name, cut to 12 characters.
        TabLayoutMediator(
            binding!!.tabLayout, binding!!.pager, CallbackRouter(adapter, 20)
        ).attach()

        binding!!.pager.disableOverscroll()

        val activityMain = requireActivity() as ActivityMain
        // Both branches give the tab container padding for its insets and leave the pager without
        // padding; only the flags differ, depending on whether the activity has tabs.
        if (activityMain.hasTabs) {
            binding!!.tabContainer.applyInsets(
                edgeToEdgeFlags = 1,
                addPadding = true
            )
            binding!!.pager.applyInsets(edgeToEdgeFlags = 1, addPadding = false)
        } else {
            binding!!.tabContainer.applyInsets(
                edgeToEdgeFlags = 5,
                addPadding = true
            )
            binding!!.pager.applyInsets(edgeToEdgeFlags = 5, addPadding = false)
        }
    }

    companion object
}
