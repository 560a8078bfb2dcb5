/*
 * Shows the in-memory devices list as rows inflated from riga_dispositivo_wol. Each bind fills the
 * name, MAC and "ip : port" text and attaches fresh listeners that capture that row's device: the
 * send button gets SendOnClick, the menu icon DeviceClickListenerOnClick.
 * DeviceTouchHelperCallback reorders devices directly and reads longPressDragEnabled to allow
 * dragging.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcoliinformatici.databinding.RigaDispositivoWolBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentWakeOnLan
import java.util.Locale

public class WolDevicesAdapter internal constructor(public val fragment: FragmentWakeOnLan) : RecyclerView.Adapter<WolDevicesAdapter.ItemViewHolder>(), ItemTouchAdapter {
    /**
     * The adapter renders whatever this list holds; after replacing or editing it, the caller must
     * notify the adapter for rows to refresh.
     */
    public var devices: ArrayList<WolDevice> = ArrayList()
    public val longPressDragEnabled: Boolean = true
    
    public override fun getItemCount(): Int = devices.size
    
    public override fun onBindViewHolder(holder: WolDevicesAdapter.ItemViewHolder, pos: Int) {
        val device = devices[pos]
        val binding = holder.binding
        binding.nomeTextview.text = device.name
        binding.macTextview.text = device.mac
        binding.ipTextview.text = String.format(Locale.ENGLISH, "%s : %s", device.ip, device.port)
        binding.inviaFab.setOnClickListener(SendOnClick(this, device))
        binding.menuImageview.setOnClickListener(DeviceClickListenerOnClick(this, device))
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WolDevicesAdapter.ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.riga_dispositivo_wol, parent, false)
        // Bind the row's child views; the id of the first missing one is reported
        var missingId = R.id.invia_fab
        val inviaFab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.invia_fab)
        if (inviaFab != null) {
            missingId = R.id.ip_textview
            val ipTextview = ViewBindings.findChildViewById<TextView>(view, R.id.ip_textview)
            if (ipTextview != null) {
                missingId = R.id.mac_textview
                val macTextview = ViewBindings.findChildViewById<TextView>(view, R.id.mac_textview)
                if (macTextview != null) {
                    missingId = R.id.menu_imageview
                    val menuImageview = ViewBindings.findChildViewById<ImageView>(view, R.id.menu_imageview)
                    if (menuImageview != null) {
                        missingId = R.id.nome_textview
                        val nomeTextview = ViewBindings.findChildViewById<TextView>(view, R.id.nome_textview)
                        if (nomeTextview != null) {
                            // The cast expects the layout's root view to be a FrameLayout; any
                            // other root throws ClassCastException.
                            val binding = RigaDispositivoWolBinding(view as FrameLayout, inviaFab, ipTextview, macTextview, menuImageview, nomeTextview)
                            return ItemViewHolder(binding)
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Keeps the binding so each bind reaches the row's views without lookups.
     */
    public class ItemViewHolder(public val binding: RigaDispositivoWolBinding) : RecyclerView.ViewHolder(binding.root)
}
