package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.PreferenceManager

import app.callbacks2.CallbackAdapter
import app.format.NumberFormatType
import app.util2.ElementViewHolder
import app.utils.numberFormatTypes

import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentCaratteriAscii
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentAbout

import java.io.File
import java.util.Locale

/**
 * `kind` records which constructor ran. Each method casts `target` to the type it expects, so
 * calling a method meant for another kind throws ClassCastException.
 * Kinds: 4 the notification-permission launcher of ActivityMain, 9 the search listener of the
 * ASCII table, 14 the settings store (number format, scientific notation), 18 a row's text view;
 * the others keep a value (e.g. 0 for PDF column widths).
 */
class Dispatcher2 : ElementViewHolder {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 14 stores the default SharedPreferences. Every other kind stores the
        // PackageManager.
        target = when (kind) {
            14 -> PreferenceManager.getDefaultSharedPreferences(context)
            else -> context.packageManager
        }
    }

    constructor(layout: LinearLayout, image: ImageView, textView: TextView) {
        kind = 18
        target = textView
    }

    constructor(main: ActivityMain) {
        kind = 4
        // Registration must happen before the activity is started. The Boolean grant result is
        // delivered to a kind 9 adapter.
        @Suppress("UNCHECKED_CAST")
        target = main.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CallbackAdapter(this, 9) as ActivityResultCallback<Boolean>
        )
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        target = value
    }

    companion object {
        // Deletes a file or a whole directory tree; stops with false at the first failure.
        @JvmStatic
        fun deleteRecursive(file: File): Boolean {
            if (file.isDirectory) {
                // list() returns null on an I/O error, which is reported as failure.
                val names = file.list() ?: return false
                for (name in names) {
                    // Children go first because a non-empty directory cannot be deleted.
                    if (!deleteRecursive(File(file, name))) {
                        return false
                    }
                }
            }
            return file.delete()
        }
    }

    /** Kind 4: the permission request launcher (launch with the permission name). */
    @Suppress("UNCHECKED_CAST")
    val launcher: ActivityResultLauncher<String>
        get() = target as ActivityResultLauncher<String>

    // Kind 9: the search is empty again, the table's description comes back
    override fun showTabBar() {
        val binding = (target as FragmentCaratteriAscii).binding!!
        binding.descrizioneTabellaTextview.visibility = View.VISIBLE
    }

    // Kind 9: while a query is typed the description is hidden
    override fun hideTabBar() {
        val binding = (target as FragmentCaratteriAscii).binding!!
        binding.descrizioneTabellaTextview.visibility = View.GONE
    }

    fun loadNumberFormat(): NumberFormatType {
        val prefs = target as SharedPreferences
        var format: NumberFormatType? = null
        val saved = prefs.getString("number_format", null)
        if (saved != null) {
            // A saved value matching no known format's toString() counts as unset.
            format = numberFormatTypes(Locale.getDefault()).firstOrNull { it.toString() == saved }
        }
        // Falls back to the format for the current default locale.
        if (format == null) {
            return NumberFormatType.Companion.fromLocale(Locale.getDefault())
        }
        return format
    }

    fun isScientificNotationEnabled(): Boolean {
        // False when the key was never written.
        return (target as SharedPreferences).getBoolean("usa_notazione_scientifica", false)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun processPatientInfo(destination: String): String {
        // Throws NameNotFoundException if the package is absent. A null versionName becomes "".
        return (target as PackageManager).getPackageInfo(destination, 0).versionName ?: ""
    }

    fun invokeCallback(text: String) {
        @Suppress("UNCHECKED_CAST")
        (target as (String) -> Unit).invoke(text)
    }

    fun updateAboutState(state: Any?) {
        val fragment = target as FragmentAbout
        val binding = fragment.binding
        // Binding is null once the view is gone, so each access checks it separately.
        if (binding != null) {
            binding.pulsanteAggiornamento.visibility = View.VISIBLE
        }
        val binding2 = fragment.binding
        if (binding2 != null) {
            binding2.progressBar.visibility = View.GONE
        }
    }
}
