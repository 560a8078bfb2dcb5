/*
 * Supplies the options menu for FragmentModificaDispositivoWol. The delete menu is inflated only
 * when the fragment holds a device. Choosing the delete item opens a confirmation dialog that
 * names the device, and the confirm button is handed to an ActionClickListener.
 */
package l4

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import app.ui.dialog.ActionClickListener
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentModificaDispositivoWol

class WolDeviceMenuProvider(
    private val fragment: FragmentModificaDispositivoWol
) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // When the fragment's device is null, no menu is added.
        if (fragment.device != null) {
            menuInflater.inflate(R.menu.menu_dispositivo_wol, menu)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // The delete item is reported as handled even when the device is null. Every other item
        // returns false, so other handlers can still process it.
        if (menuItem.itemId == R.id.elimina) {
            val device = fragment.device
            if (device != null) {
                val context = fragment.requireContext()
                // The cancel button has no listener, so pressing it only closes the dialog.
                AlertDialog.Builder(context)
                    .setTitle(R.string.attenzione)
                    .setMessage(
                        context.getString(
                            R.string.domanda_cancellazione_dispositivo,
                            device.name
                        )
                    )
                    .setPositiveButton(
                        R.string.delete,
                        ActionClickListener(2, fragment, device)
                    )
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show()
            }
            return true
        }
        return false
    }
}
