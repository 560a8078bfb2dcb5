/*
 * Screen for creating or editing a WolDevice: name, MAC address, broadcast address and port.
 * onCreate opens a WolDatabase and reads an optional device from the arguments. onCreateView binds
 * five views by hand, and onViewCreated sets the title and registers two menu providers tied to
 * the view lifecycle. It then wires the save button to ButtonClickListener with code 7 and fills
 * the fields. Without a device the text fields are set to null, which leaves them empty, and the
 * port falls back to 9.
 */
package it.Bratatix.calcoliinformatici.ui.main

import A1.ButtonClickListener
import A1.WolMenuProvider
import F1.TutorialMenuProvider
import G1.WolDatabase
import G1.WolDevice
import L1.SpinnerOption
import L1.TutorialConfig
import X2.FragmentBinaryToDecimalBinding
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
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.various.GeneralFragment

class FragmentModificaDispositivoWol : GeneralFragment() {

    /**
     * The private binding getter asserts non-null, so it works only between onCreateView and
     * onDestroyView.
     */
    var _binding: FragmentBinaryToDecimalBinding? = null
    private val binding get() = _binding!!

    lateinit var database: WolDatabase
    /**
     * Null means a new device is being entered; this value picks both the title and the prefilled
     * values.
     */
    var dispositivo: WolDevice? = null

    private val menuProvider2 = WolMenuProvider(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        database = WolDatabase(requireContext())
        // as? gives null when the entry is absent or not a WolDevice, so the screen then acts as a
        // new-device form. requireArguments itself throws if no Bundle was set at all.
        dispositivo = requireArguments().getSerializable(PARAM_DISPOSITIVO) as? WolDevice
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131492951, container, false)
        // Views are bound one by one; the first missing one is reported by its resource name
        var missingId = 2131296702
        val indirizzoBroadcast = ViewBindings.findChildViewById<EditText>(view, 2131296702)
        if (indirizzoBroadcast != null) {
            missingId = 2131296743
            val indirizzoMac = ViewBindings.findChildViewById<EditText>(view, 2131296743)
            if (indirizzoMac != null) {
                missingId = 2131296836
                val nomeDispositivo = ViewBindings.findChildViewById<EditText>(view, 2131296836)
                if (nomeDispositivo != null) {
                    missingId = 2131296856
                    val salva = ViewBindings.findChildViewById<Button>(view, 2131296856)
                    if (salva != null) {
                        missingId = 2131296903
                        val numeroPorta = ViewBindings.findChildViewById<EditText>(view, 2131296903)
                        if (numeroPorta != null) {
                            // The root must be a ScrollView; any other root type throws
                            // ClassCastException here.
                            val root = view as ScrollView
                            // By constructor position, firstView is the broadcast field,
                            // secondView the MAC, thirdView the name, fourthView the save Button
                            // and fifthView the port, which is how onViewCreated uses them.
                            _binding = FragmentBinaryToDecimalBinding(root, indirizzoBroadcast, indirizzoMac, nomeDispositivo, salva, numeroPorta)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so this path always throws.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this any access through binding throws until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titolo = if (dispositivo == null) {
            R.string.nuovo_dispositivo
        } else {
            R.string.modifica_dispositivo
        }
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(titolo)

        // Passing viewLifecycleOwner and RESUMED shows the menu only while the view is resumed and
        // removes it when the view is destroyed, so recreating the view does not stack providers.
        requireActivity().addMenuProvider(
            menuProvider2, viewLifecycleOwner, Lifecycle.State.RESUMED
        )

        val context = requireContext()
        val config = TutorialConfig().apply {
            opzioni = arrayListOf(
                SpinnerOption(
                    R.string.indirizzo_mac,
                    intArrayOf(R.string.help_wol_mac)
                ),
                SpinnerOption(
                    R.string.display_name,
                    intArrayOf(R.string.help_wol_nome_dispositivo)
                ),
                SpinnerOption(
                    R.string.indirizzo_broadcast,
                    intArrayOf(R.string.help_wol_broadcast)
                ),
                SpinnerOption(
                    R.string.numero_porta,
                    intArrayOf(R.string.help_wol_porta_1, R.string.help_wol_porta_2)
                )
            )
        }
        // The port entry carries two help strings, the other three carry one each.
        requireActivity().addMenuProvider(
            TutorialMenuProvider(context, config, null),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        (binding.fourthView as Button).setOnClickListener(ButtonClickListener(this, 7))

        (binding.thirdView as EditText).setText(dispositivo?.nomeDispositivo)
        (binding.secondView as EditText).setText(dispositivo?.indirizzoMac)
        (binding.firstView as EditText).setText(dispositivo?.indirizzoBroadcast)
        (binding.fifthView as EditText).setText(dispositivo?.numeroPorta?.toString() ?: "9")
    }

    companion object {
        /**
         * Bundle key under which a Serializable WolDevice is passed in; onCreate reads it.
         */
        const val PARAM_DISPOSITIVO = "DISPOSITIVO"
    }

}
