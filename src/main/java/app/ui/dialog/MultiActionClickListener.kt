/*
 * A dialog click listener that maps an integer action to one side effect on an untyped target. The
 * effects are relaunching the app, opening billing, finishing an activity, saving a
 * list-preference choice, or wiping the translator tool's stored data and restarting its main
 * screen. Each branch casts target to the type it expects, so the caller must pair action and
 * target correctly. Only action 4 reads which and dismisses the dialog itself.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Process
import app.tabs.FavoritesEditor
import app.ui.list.ChatState
import widgets.ListPreference
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityBilling
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityLicenza
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain
import it.lannono.translatortool.activity.ActivityTranslatorMain
import java.io.File
import kotlin.system.exitProcess

class MultiActionClickListener(
    val target: Any,
    val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                // --- Riavvia l'applicazione ---
                val bh = target as BackupHelper
                val pm = bh.context.packageManager
                val packageName = bh.context.packageName
                try {
                    // getLaunchIntentForPackage can return null. In that case the flags are not
                    // set and startActivity receives null, which throws; the catch swallows it and
                    // the process keeps running.
                    val i = pm.getLaunchIntentForPackage(packageName)
                    i?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    // CLEAR_TASK together with NEW_TASK starts a fresh task from the application
                    // context. The current process is then killed, so the relaunch runs in a new
                    // process.
                    bh.context.applicationContext.startActivity(i)
                    Process.killProcess(Process.myPid())
                    exitProcess(0)
                } catch (ignored: Exception) {
                }
            }

            1 -> {
                val mainActivity = target as ActivityMain
                mainActivity.startActivity(Intent(mainActivity, ActivityBilling::class.java))
            }

            2 -> {
                // The activity is held through a weak reference; if it has been collected, nothing
                // happens.
                val activityWeakRef = (target as ChatState).activity
                if (activityWeakRef != null) {
                    val activity = activityWeakRef.get()
                    activity?.finish()
                }
            }

            3 -> {
                val activityLicenza = target as ActivityLicenza
                activityLicenza.finish()
            }

            4 -> {
                val listaPreference = target as ListPreference
                // which is the clicked row and becomes the new selected index; selectedValue is
                // then read for that row.
                listaPreference.selectedIndex = which
                val value = listaPreference.selectedValue
                val editor = listaPreference.prefs.edit()
                // The value is stored with the type that matches it. A Double is narrowed to
                // Float, so 2.5 is stored as 2.5f. Any other type is stored as its toString.
                if (value is Int) {
                    editor.putInt(listaPreference.keyPreference, value)
                } else if (value is Float || value is Double) {
                    editor.putFloat(listaPreference.keyPreference, (value as Number).toFloat())
                } else if (value is Long) {
                    editor.putLong(listaPreference.keyPreference, value)
                } else if (value is Boolean) {
                    editor.putBoolean(listaPreference.keyPreference, value)
                } else {
                    editor.putString(listaPreference.keyPreference, value.toString())
                }
                // commit writes synchronously, so refresh and the listener both see the new value.
                editor.commit()
                if (listaPreference.shouldRefresh)
                    listaPreference.refresh()
                listaPreference.preferenceChangeListener?.invoke(listaPreference)
                di.dismiss()
            }

            5 -> {
                val editor = target as FavoritesEditor
                editor.activity.finish()
            }

            else -> {
                // Clears the "TranslateTool" preferences and every "TranslateTool_<lang>"
                // preference, then deletes their XML files from shared_prefs.
                val context = target as Context
                val sharedPrefDir =
                    File(context.applicationInfo.dataDir, "shared_prefs")
                if (sharedPrefDir.exists()) {
                    val sharedPreferencesMain =
                        context.getSharedPreferences("TranslateTool", Context.MODE_PRIVATE)
                    sharedPreferencesMain.edit().clear().commit()
                    val arrFile: Array<File> = sharedPrefDir.listFiles()
                    for (file in arrFile) {
                        // For example, "TranslateTool_en.xml" gives prefLang "en"; those
                        // preferences are cleared through the API and the file is deleted below.
                        val prefName = file.name.replace(".xml", "")
                        if (prefName.startsWith("TranslateTool_")) {
                            val prefLang = prefName.replace(
                                "TranslateTool_",
                                ""
                            )
                            val sharedPreferencesLang = context.getSharedPreferences(
                                "TranslateTool_" + prefLang,
                                Context.MODE_PRIVATE
                            )
                            sharedPreferencesLang.edit().clear().commit()
                        }
                        // Prefixed files match on file.name, while the main "TranslateTool.xml"
                        // matches through prefName after its extension is removed.
                        if (file.name.startsWith("TranslateTool_")
                            || prefName.equals("TranslateTool")
                        ) {
                            file.delete()
                        }
                    }
                }
                // Removes the tool's directory under filesDir together with all of its contents.
                val backupDir = File(context.filesDir, "TranslateTool")
                if (backupDir.exists()) {
                    backupDir.deleteRecursively()
                }
                val intent = Intent(context, ActivityTranslatorMain::class.java)
                // The translator main activity opens in a new task, replacing the current one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }
}
