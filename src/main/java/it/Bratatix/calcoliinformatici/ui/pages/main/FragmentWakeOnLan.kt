/*
 * The storage and adapter are created in onCreate, so the adapter outlives any one view hierarchy.
 * onViewCreated loads the stored devices into it, attaches it to the RecyclerView with a touch
 * helper and shows the empty view when there are none. onDestroyView detaches it again. Export is
 * refused with a warning while the list is empty. Otherwise each device becomes one block of name,
 * MAC, IP and port.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pdf.blocks.BlockContainer
import pdf.blocks.PdfSpacer
import pdf.blocks.PdfText
import pdf.blocks.TextStyle
import app.dispatch2.CellMargins
import app.dispatch2.Dimension
import com.google.android.material.floatingactionbutton.FloatingActionButton
import pdf.PdfExporter
import app.utils.applyInsets
import app.utils.showWarning
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.ui.view.EmptyView
import it.Bratatix.calcoliinformatici.databinding.FragmentWakeOnLanBinding
import l4.RecyclerScrollListener
import app.ui.DeviceTouchHelperCallback
import app.ui.DevicesStorage
import app.ui.WolDevicesAdapter
import guide.Guide
import guide.GuideSection

/**
 * Lists saved Wake-on-LAN devices, opens FragmentModificaDispositivoWol to add one, and exports
 * the list to PDF.
 */
class FragmentWakeOnLan : GeneralFragmentCalcolo() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var b: FragmentWakeOnLanBinding? = null
    /**
     * Built in onCreate from the fragment's context and read in onViewCreated.
     */
    lateinit var gestoreDispositivi: DevicesStorage
    /**
     * Survives view recreation. It is detached from the RecyclerView in onDestroyView and refilled
     * in onViewCreated.
     */
    lateinit var listaDispositiviAdapter: WolDevicesAdapter

    override val calculationSpec: Guide? get() = Guide().apply {
        description = GuideSection().apply {
            resIds = intArrayOf(
                R.string.guida_wol
            )
        }
    }

    /**
     * Reading this with an empty list shows a warning as a side effect.
     */
    override val isReadyForExport: Boolean get() {
        return if (listaDispositiviAdapter.devices.size == 0) {
            showWarning(R.string.lista_vuota, this)
            false
        } else true
    }

    override val pdfDocument: PdfDocument? get() {
        val pdfExporter = PdfExporter(requireContext()).apply {
            addTitle(element.titleResId)
        }

        // A spacer goes in first, ahead of the first device block.
        pdfExporter.addElement(PdfSpacer(30, 0), 0)

        for (device in listaDispositiviAdapter.devices) {
            // Each device gives a block with its name in H4 and a second text such as "mac" on one
            // line and "ip : port" on the next.
            val blockContainer = BlockContainer().apply {
                margin = CellMargins(0, 0, 10, 10)
                dimension = Dimension(0, 15)
                add(
                    PdfText(device.name).apply {
                        style = TextStyle.H4
                    }
                )
                add(
                    PdfText("${device.mac}\n${device.ip} : ${device.port}").apply {
                        margin = CellMargins(4, 0, 11)
                    }
                )
            }

            pdfExporter.addElement(blockContainer, 0)
        }

        pdfExporter.buildReport()
        return pdfExporter.buildDocument()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gestoreDispositivi = DevicesStorage(requireContext())
        listaDispositiviAdapter = WolDevicesAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_wake_on_lan,
            container,
            false
        )

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.aggiungiButton
        // Each lookup first records its id in missingId, so the exception names the first view
        // missing from the layout.
        val addButton = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.aggiungiButton)
        if (addButton != null) {
            missingId = R.id.dispositiviRecyclerView
            val devicesRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.dispositiviRecyclerView)
            if (devicesRecyclerView != null) {
                missingId = R.id.emptyView
                val emptyView = ViewBindings.findChildViewById<EmptyView>(view, R.id.emptyView)
                if (emptyView != null) {
                    // The layout root must be a CoordinatorLayout, or this cast throws.
                    val coordinatorLayout = view as CoordinatorLayout
                    b = FragmentWakeOnLanBinding(
                        coordinatorLayout,
                        addButton,
                        devicesRecyclerView,
                        emptyView
                    )
                    return coordinatorLayout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared before the binding is dropped, so the long-lived adapter stops
        // holding the old RecyclerView.
        b?.dispositiviRecyclerView?.adapter = null
        b = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Orientation is vertical, and the position is set to the top before the manager is
        // attached.
        val layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
                scrollToPosition(0)
            }
        b!!.dispositiviRecyclerView.apply {
            adapter = listaDispositiviAdapter
            this.layoutManager = layoutManager
            // The scroll listener receives this fragment.
            addOnScrollListener(RecyclerScrollListener(this@FragmentWakeOnLan))
        }

        // The touch callback acts on the same adapter the list displays.
        ItemTouchHelper(
            DeviceTouchHelperCallback(listaDispositiviAdapter)
        ).attachToRecyclerView(b!!.dispositiviRecyclerView)

        // A new ArrayList is used, so changes to the adapter's list do not alter the collection
        // the storage returned.
        listaDispositiviAdapter.devices = ArrayList(gestoreDispositivi.getDevices())
        // The whole list is replaced, so a full refresh is used.
        listaDispositiviAdapter.notifyDataSetChanged()
        // Visibility is decided from the list size at this moment.
        b!!.emptyView.visibility =
            if (listaDispositiviAdapter.devices.size == 0) View.VISIBLE else View.GONE
        b!!.aggiungiButton.apply {
            // Keeps the button drawn above the list.
            bringToFront()
            setOnClickListener {
                // No device argument: the page adds a new device.
                generalActivity.navigation.showFragment(FragmentModificaDispositivoWol(), true, true)
            }
        }

        // The value depends on isInMainNavigation and is passed to both inset calls. The boolean
        // argument differs between the list and the button.
        val navigationValue = if (isInMainNavigation) 12 else 13
        b!!.dispositiviRecyclerView.applyInsets(navigationValue, true)
        b!!.aggiungiButton.applyInsets(navigationValue, false)
    }

    override fun onResume() {
        super.onResume()
        // An interstitial ad may be shown each time the page resumes, including on return from the
        // device editor.
        showInterstitialAd()
    }

}
