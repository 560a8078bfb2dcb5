/*
 * Form for adding or editing one WolDevice entry kept in DevicesStorage. onCreate takes the device
 * to edit from the arguments under DEVICE_KEY, and when none is there the page is in add mode,
 * which picks the title and leaves the fields empty except for the port. onViewCreated registers
 * the device menu and a guide menu, fills the fields and wires OK to insertDevice. insertDevice
 * validates the fields, replaces or adds the entry and returns to the previous page. binding is
 * valid only while the view exists.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcoliinformatici.databinding.FragmentDispositivoWolBinding
import app.utils.readInt
import app.utils.readText
import app.format.GuideMenuProvider
import guide.Guide
import guide.GuideItem
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragment
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import l4.WolDeviceMenuProvider
import app.utils.hideKeyboard
import app.ui.DevicesStorage
import app.ui.WolDevice

class FragmentModificaDispositivoWol : GeneralFragment() {

    var binding: FragmentDispositivoWolBinding? = null
    lateinit var gestoreDispositivi: DevicesStorage
    /**
     * Device being edited, or null in add mode. It is also the entry removed from storage before
     * the edited one is added.
     */
    var device: WolDevice? = null

    /**
     * Built with the fragment itself at construction and registered with the activity in
     * onViewCreated.
     */
    val menuProvider2 = WolDeviceMenuProvider(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        gestoreDispositivi = DevicesStorage(requireContext())
        // A missing argument and a value of another type both give null, so either one opens the
        // page in add mode.
        device = arguments?.getSerializable(DEVICE_KEY) as? WolDevice
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_dispositivo_wol, container, false)
        // id follows the lookup in progress so the exception names the first view not found.
        var id = R.id.ip_edittext
        val ipEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.ip_edittext)
        if (ipEdittext != null) {
            id = R.id.mac_edittext
            val macEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.mac_edittext)
            if (macEdittext != null) {
                id = R.id.nome_edittext
                val nomeEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.nome_edittext)
                if (nomeEdittext != null) {
                    id = R.id.ok_button
                    val okButton = ViewBindings.findChildViewById<Button>(view, R.id.ok_button)
                    if (okButton != null) {
                        id = R.id.porta_edittext
                        val portaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.porta_edittext)
                        if (portaEdittext != null) {
                            val root = view as ScrollView
                            binding = FragmentDispositivoWolBinding(
                                root,
                                ipEdittext,
                                macEdittext,
                                nomeEdittext,
                                okButton,
                                portaEdittext
                            )
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold on to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleId =
            if (device == null) R.string.aggiungi_dispositivo else R.string.modifica_dispositivo
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(titleId)

        // Tied to viewLifecycleOwner, so the menu shows only while the page is resumed and is
        // removed when the view is destroyed. A re-created view therefore registers again without
        // doubling the items.
        requireActivity().addMenuProvider(menuProvider2, viewLifecycleOwner, Lifecycle.State.RESUMED)
        requireContext().let { context ->
            val guide = Guide()
            // One guide entry per form field, in the order name, MAC, IP, port.
            guide.parameters = listOf(
                GuideItem(R.string.nome, intArrayOf(R.string.guida_nome_dispositivo)),
                GuideItem(R.string.mac_address, intArrayOf(R.string.guida_mac_address)),
                GuideItem(R.string.indirizzo_ip, intArrayOf(R.string.guida_indirizzo_ip)),
                GuideItem(R.string.porta, intArrayOf(R.string.guida_porta, R.string.guida_porta_wol)),
            )
            val guideMenuProvider = GuideMenuProvider(context, guide, null)
            requireActivity().addMenuProvider(
                guideMenuProvider,
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
            )
        }

        binding!!.okButton.setOnClickListener {
            insertDevice()
        }
        // In add mode these fields receive null, which leaves them empty. The port field instead
        // shows 9 unless the device carries its own port.
        binding!!.nomeEdittext.setText(device?.name)
        binding!!.macEdittext.setText(device?.mac)
        binding!!.ipEdittext.setText(device?.ip)
        binding!!.portaEdittext.setText((device?.port ?: 9).toString())

        applyRootInsets(binding!!.root)
    }

    /**
     * All four fields are read first, so any read that throws aborts before storage is touched.
     */
    private fun insertDevice() {
        hideKeyboard()

        try {
            val name = binding!!.nomeEdittext.readText()
            val mac = binding!!.macEdittext.readText()
            val ip = binding!!.ipEdittext.readText()
            val port = binding!!.portaEdittext.readInt()
            // The MAC is checked while the entry is built, before anything is removed.
            val newDevice = WolDevice(name, mac, ip, port)

            // When editing, the old entry is removed before the new one is added, so the edit
            // replaces it; in add mode nothing is removed. If the new name is already taken, the
            // saved list is put back so the old entry is not lost. The entry is rebuilt from the
            // fields even if nothing changed.
            val saved = gestoreDispositivi.getDevices()
            device?.let { gestoreDispositivi.removeDevice(it) }
            try {
                gestoreDispositivi.addDevice(newDevice)
            } catch (e: ParametroNonValidoException) {
                gestoreDispositivi.setDevices(saved)
                throw e
            }
            // Reached only after the entry is stored, so the page closes only on success and stays
            // open with an error message otherwise.
            generalActivity.navigation.fragmentManager.popBackStack()
        } catch (e: NessunParametroException) {
            showMissingParamsError()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
        }
    }

    companion object {
        /**
         * Argument key under which callers pass the WolDevice to edit.
         */
        const val DEVICE_KEY = "DISPOSITIVO"
    }

}
