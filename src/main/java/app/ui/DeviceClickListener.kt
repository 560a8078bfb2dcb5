/*
 * Click handlers for a device row: one opens FragmentModificaDispositivoWol with the device as its
 * argument, the other starts SendMagicPacketTask for the device.
 */
package app.ui

import android.view.View
import androidx.core.os.bundleOf
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentModificaDispositivoWol
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragment

internal class DeviceClickListenerOnClick(val adapter: WolDevicesAdapter, val device: WolDevice) : View.OnClickListener {
    override fun onClick(v: View?) {
            // Throws ClassCastException if the adapter's fragment is not a GeneralFragment.
            val generalFragment = adapter.fragment as GeneralFragment
            val navigator = generalFragment.generalActivity.navigation
            val fragment = FragmentModificaDispositivoWol()
            fragment.arguments = bundleOf("DISPOSITIVO" to device)
            navigator.showFragment(fragment, true, true)
    }
}

internal class SendOnClick(val adapter: WolDevicesAdapter, val device: WolDevice) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireContext throws IllegalStateException when the fragment is detached.
        val context = adapter.fragment.requireContext()
        SendMagicPacketTask(context, device).execute()
    }
}
