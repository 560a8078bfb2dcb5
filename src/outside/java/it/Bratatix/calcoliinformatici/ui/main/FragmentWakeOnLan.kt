/*
 * Lists the devices held by a DeviceManager in a RecyclerView and exports them to a PDF. onCreate
 * builds the manager and adapter once per fragment, and onCreateView binds the inflated layout.
 * onViewCreated then attaches the adapter, layout manager, scroll listener and ItemTouchHelper
 * before loading the devices. The adapter's devices list is the shared state: updateDevices
 * replaces it, isRgbEsadecimale checks it for emptiness, and getPdfDocument writes one block per
 * entry.
 */
package it.Bratatix.calcoliinformatici.ui.main

import listeners.ButtonClickListener
import listeners.ScrollListener

import devices.DeviceManager
import devices.DevicesAdapter
import devices.ItemTouchCallback

import calcinfo.CalculatorDescription
import calcinfo.TutorialConfig

import pdfelements.PdfBlock
import pdfelements.PdfSpacer
import pdfelements.PdfText
import pdfelements.TextStyle

import pdfstyle.Margins
import pdfstyle.Padding

import pdf.PdfDocumentBuilder

import utils.FragmentUtils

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

import com.google.android.material.floatingactionbutton.FloatingActionButton

import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.ui.view.EmptyView

import databinding.ListaCalcoliBinding

class FragmentWakeOnLan : GeneralFragmentCalcolo() {

    /**
     * Created in onCreate, so it survives view recreation; any use before onCreate throws because
     * the property is lateinit.
     */
    private lateinit var gestoreDispositivi: DeviceManager
    private lateinit var listaDispositiviAdapter: DevicesAdapter
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access assumes the
     * view currently exists.
     */
    private var binding: ListaCalcoliBinding? = null

    override fun getCalcoloMenu(): TutorialConfig {
        val tutorialConfig = TutorialConfig()
        tutorialConfig.description = CalculatorDescription().apply {
            resIds = intArrayOf(R.string.descrizione_wol)
        }
        return tutorialConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gestoreDispositivi = DeviceManager(requireContext())
        listaDispositiviAdapter = DevicesAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_wake_on_lan, container, false)
        // Binds the child views, reporting the first one that is missing
        var missingId = R.id.fab
        // missingId is moved forward just before each lookup, so a failed lookup reports its own
        // ID. For example, if fab is found but recycler_view is not, the exception names
        // recycler_view.
        val fab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab)
        if (fab != null) {
            missingId = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            if (recyclerView != null) {
                missingId = R.id.empty_view
                val emptyView = ViewBindings.findChildViewById<EmptyView>(view, R.id.empty_view)
                if (emptyView != null) {
                    // The cast assumes the layout's root is a CoordinatorLayout; any other root
                    // type throws ClassCastException.
                    val root = view as CoordinatorLayout
                    binding = ListaCalcoliBinding(root, fab, recyclerView, emptyView)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Throwing here stops view creation rather than returning a view with a null binding.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment, so detaching it before dropping the binding
        // stops it from keeping the destroyed RecyclerView reachable.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        // Devices are loaded after the adapter is attached, so notifyDataSetChanged reaches the
        // list and the empty view is set in the same pass.
        updateDevices()
        // bringToFront keeps the button drawn above the list inside the CoordinatorLayout.
        binding!!.fab.bringToFront()
        binding!!.fab.setOnClickListener(ButtonClickListener(this, 16))
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
            scrollToPosition(0)
        }

        binding!!.recyclerView.apply {
            adapter = listaDispositiviAdapter
            layoutManager = linearLayoutManager
            addOnScrollListener(ScrollListener(this@FragmentWakeOnLan))
        }

        ItemTouchHelper(ItemTouchCallback(listaDispositiviAdapter)).apply {
            attachToRecyclerView(binding!!.recyclerView)
        }
    }

    private fun updateDevices() {
        // toMutableList makes a new list, so changes made through the adapter affect this copy and
        // not the list the manager returned.
        listaDispositiviAdapter.devices = gestoreDispositivi.getDevices().toMutableList()
        // The whole list is replaced, so every row is rebound.
        listaDispositiviAdapter.notifyDataSetChanged()
        // The empty view is shown exactly when the list has no entries: zero devices gives
        // VISIBLE, one or more gives GONE.
        binding!!.emptyView.visibility = if (listaDispositiviAdapter.devices.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Reading this property has a visible side effect. With no devices it shows a toast and yields
     * false; otherwise it yields true.
     */
    override val isRgbEsadecimale: Boolean
        get() =
            if (listaDispositiviAdapter.devices.isEmpty()) {
                FragmentUtils.showToast(this, R.string.nessun_computer_trovato)
                false
            } else {
                true
            }

    /**
     * Built from the adapter's current list, not reloaded from DeviceManager. The layout is a
     * header, PdfSpacer(30, 0), one block per device with its name in H4 followed by a second
     * text, and then a footer.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdf = PdfDocumentBuilder(requireContext()).apply {
            addHeader(element.nameId)
            add(PdfSpacer(30, 0), 0)
            listaDispositiviAdapter.devices.forEach { device ->
                add(PdfBlock()
                    .apply {
                        margins = Margins(0, 0, 10, 10)
                        padding = Padding(0, 15)
                        addElement(PdfText(device.name).apply {
                            setStyle(TextStyle.H4)
                        })
                        addElement(PdfText("${device.description}\n${device.mac} : ${device.ip}").apply {
                            margins = Margins(4, 0, 11)
                        })
                    }, 0
                )
            }
            addFooter()
        }
        return pdf.build()
    }

}
