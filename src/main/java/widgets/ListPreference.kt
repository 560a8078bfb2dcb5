package widgets

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.MultiActionClickListener
import app.widgets.StoredPreference

/**
 * A settings row that picks one value out of a list. With a [key] the chosen value is stored
 * under it (MultiActionClickListener action 4); without a key only the selection changes and the
 * [preferenceChangeListener] stores it. The summary shows the chosen label.
 */
class ListPreference(context: Activity, title: Int, key: String?) :
    StoredPreference(context, key, context.getString(title)) {

    private var entries: List<ListEntry> = emptyList()

    var selectedIndex: Int = -1

    /** Selected when the stored value is missing or not among the entries. */
    var defaultIndex: Int = 0

    /** After a choice, refresh() runs again to show the new summary. */
    var shouldRefresh: Boolean = true

    var preferenceChangeListener: ((ListPreference) -> Unit)? = null

    val selectedValue: Any?
        get() = entries.getOrNull(selectedIndex)?.value

    val selectedLabel: String?
        get() = entries.getOrNull(selectedIndex)?.label

    init {
        setOnClickListener {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(
                    entries.map { it.label }.toTypedArray(),
                    selectedIndex,
                    if (key != null) MultiActionClickListener(this, 4) else DialogInterface.OnClickListener { dialog, which ->
                        selectedIndex = which
                        preferenceChangeListener?.invoke(this)
                        dialog.dismiss()
                    }
                )
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    fun setEntries(entries: List<ListEntry>) {
        this.entries = entries
    }

    fun indexOfValue(value: Any?): Int = entries.indexOfFirst { it.value == value }

    /** Selects the stored value (or the default entry) and shows its label as summary. */
    fun refresh() {
        val key = keyPreference
        if (key != null) {
            val stored = prefs.all[key]
            val index = indexOfValue(stored)
            selectedIndex = if (index >= 0) index else defaultIndex
        }
        setSummary(selectedLabel)
    }
}
