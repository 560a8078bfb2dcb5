package app.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.Filterable
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentListaCalcoli
import tabs.CalculatorElement
import java.util.ArrayList

/** Adapter base dei calcoli visibili. */
abstract class BaseElementAdapter(
    @JvmField val context: Context,
    @JvmField val allElements: ArrayList<CalculatorElement>,
    @JvmField val activity: FragmentListaCalcoli
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ElementListener, Filterable {

    @JvmField val itemLayoutId = R.layout.riga_listview_main
    /**
     * This starts empty until filter or setFiltered fills it.
     */
    @JvmField var visibleElements: ArrayList<CalculatorElement> = arrayListOf()
    @JvmField var backupElements: ArrayList<CalculatorElement>? = null
    @JvmField var reordering: Boolean = false
    @JvmField var reordered: Boolean = false

    /**
     * Empty text shows every element; otherwise the localized name must contain the text, ignoring
     * case. Either way visibleElements is replaced with a fresh list.
     */
    override fun filter(text: String) {
        visibleElements = if (text.isEmpty()) {
            ArrayList(allElements)
        } else {
            allElements.filterTo(ArrayList()) {
                val name = context.getString(it.nameResId)

                name.contains(text, ignoreCase = true)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * While searching (reordering set, so dragging is off) filtering works on the full list, and
     * the view from before the search is restored when it ends. Disabling twice restores only
     * once, because the backup is cleared.
     */
    override fun setFiltered(enabled: Boolean) {
        if (enabled) {
            reordering = true
            backupElements = ArrayList(visibleElements)
            visibleElements = ArrayList(allElements)
        } else {
            reordering = false
            backupElements?.let {
                visibleElements = ArrayList(it)
                backupElements = null
            }
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = visibleElements.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(itemLayoutId, viewGroup, false)

        return ItemViewHolder(view)
    }
}
