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
import b5.BlockContainer
import b5.PdfSpacer
import b5.PdfText
import b5.TextStyle
import app.dispatch2.CellMargins
import app.dispatch2.Dimension
import com.google.android.material.floatingactionbutton.FloatingActionButton
import pdf.PdfExporter
import f5.applyFabMargin
import f5.applyPaddingForNav
import app.utils.showWarningWithMessage
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.ui.view.EmptyView
import j4.WakeOnLanBinding
import l4.RecyclerScrollListener
import app.ui.DeviceTouchHelperCallback
import app.ui.DevicesStorage
import app.ui.WolDevicesAdapter
import y4.Guide
import y4.GuideSection

/**
 * Lists saved Wake-on-LAN devices, opens WoLConfigActivity to add one, and exports the list to
 * PDF.
 */
class FragmentWakeOnLan : GeneralFragmentCalcolo() {

    var b: WakeOnLanBinding? = null
    lateinit var gestoreDispositivi: DevicesStorage
    lateinit var listaDispositiviAdapter: WolDevicesAdapter

    override fun getCalculationSpec() = Guide().apply {
        section = GuideSection().apply {
            sStringhe = intArrayOf(
                R.string.guida_wol
            )
        }
    }

    /**
     * An empty list is not exported: a warning is shown and false is returned.
     */
    override fun isSpecialPage(): Boolean {
        return if (listaDispositiviAdapter.devices.size == 0) {
            showWarningWithMessage(R.string.lista_vuota, this)
            false
        } else true
    }

    override fun getPdfDocument(): PdfDocument {
        val pdfExporter = PdfExporter(requireContext()).apply {
            addTitle(element.titolo)
        }

        // A 30-unit spacer goes before the first device block.
        pdfExporter.addElement(PdfSpacer(30, 0), margins = 0)

        // One block per device: the name in H4, then the MAC on one line and "ip : port" on the
        // next.
        for (device in listaDispositiviAdapter.devices) {
            val blockContainer = BlockContainer().apply {
                margins = CellMargins(0, 0, 10, 10)
                dimension = Dimension(0, 15)
                addBlock(
                    PdfText(device.name).apply {
                        textStyle = TextStyle.H4
                    }
                )
                addBlock(
                    PdfText("${device.mac}\n${device.ip} : ${device.port}").apply {
                        margins = CellMargins(4, 0, 11)
                    }
                )
            }

            pdfExporter.addElement(blockContainer, margins = 0)
        }

        pdfExporter.buildReport()
        return pdfExporter.buildDocument()
    }

    /**
     * Storage and adapter are created once per fragment instance, so they outlive view recreation.
     * The device list itself is reloaded in onViewCreated.
     */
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
        // Each lookup first updates missingId, so the exception names the first view that was not
        // found.
        val addButton = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.aggiungiButton)
        if (addButton != null) {
            missingId = R.id.dispositiviRecyclerView
            val devicesRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.dispositiviRecyclerView)
            if (devicesRecyclerView != null) {
                missingId = R.id.emptyView
                val emptyView = ViewBindings.findChildViewById<EmptyView>(view, R.id.emptyView)
                if (emptyView != null) {
                    val coordinatorLayout = view as CoordinatorLayout
                    b = WakeOnLanBinding(
                        coordinatorLayout = coordinatorLayout,
                        addButton = addButton,
                        devicesRecyclerView = devicesRecyclerView,
                        emptyView = emptyView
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

        val layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
                scrollToPosition(0)
            }
        b!!.devicesRecyclerView.apply {
            adapter = listaDispositiviAdapter
            this.layoutManager = layoutManager
            addOnScrollListener(RecyclerScrollListener(this@FragmentWakeOnLan))
        }

        // Row gestures are handled by DeviceTouchHelperCallback, which is given the same adapter
        // the list shows.
        ItemTouchHelper(
            DeviceTouchHelperCallback(listaDispositiviAdapter)
        ).attachToRecyclerView(b!!.devicesRecyclerView)

        // The adapter gets a new ArrayList copy of the stored devices. The whole data set is
        // reported as changed because every row may differ.
        listaDispositiviAdapter.devices = ArrayList(gestoreDispositivi.getDevices())
        listaDispositiviAdapter.notifyDataSetChanged()
        // Set once, after loading: the empty view is visible only when no device was loaded.
        b!!.emptyView.visibility =
            if (listaDispositiviAdapter.devices.size == 0) View.VISIBLE else View.GONE
        b!!.addButton.apply {
            // Keeps the add button drawn above the list inside the coordinator layout.
            bringToFront()
            setOnClickListener {
                startActivitySafely(
                    WoLConfigActivity::class.java
                )
            }
        }

        val navigationValue = if (isInMainNavigation) 12 else 13
        b!!.devicesRecyclerView.applyPaddingForNav(navigationValue, true)
        b!!.addButton.applyFabMargin(false)
    }

    /**
     * An interstitial ad is requested each time the page resumes.
     */
    override fun onResume() {
        super.onResume()
        showInterstitialAd()
    }

}
