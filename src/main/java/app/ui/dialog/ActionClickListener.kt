/*
 * A dialog click listener that picks one of four behaviours from an integer action code and casts
 * the untyped target and extra to the types that behaviour needs. Action 0 unzips a stream into a
 * backup helper's destination directory and rejects any entry that resolves outside it. On success
 * it shows a dialog whose OK button hands off to MultiActionClickListener action 0. Action 1
 * passes an EditText's text to a callback, and action 2 removes a WolDevice from the fragment's
 * stored list. Any other code moves the translator activity to a 1-based position typed into an
 * EditText.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.ui.WolDevice
import app.utils.hideKeyboard
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentModificaDispositivoWol
import it.lannono.translatortool.activity.ActivityTranslatorTraduci
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipInputStream

class ActionClickListener(
    val action: Int,
    val target: Any,
    val extra: Any
) : DialogInterface.OnClickListener {

    /**
     * Each branch casts target and extra to fixed types, so passing the wrong pair for an action
     * throws ClassCastException when the button is clicked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(di: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val inputStream = extra as InputStream
                val bh = target as BackupHelper
                val `in` = ZipInputStream(inputStream)
                var fileOut: FileOutputStream? = null
                var out: OutputStream? = null
                try {
                    while (true) {
                        // nextEntry returns null after the last entry, which ends the loop.
                        val entry = `in`.nextEntry ?: break
                        // --- Ignora manifest.json e le directory ---
                        var name = BackupHelper.normalizeName(entry.name)
                        // endsWith also matches nested paths, so "data/manifest.json" is skipped
                        // as well.
                        if (name.endsWith("manifest.json") || entry.isDirectory) {
                            continue
                        }
                        // --- Trova la sottocartella interna allo zip (se presente) ---
                        var targetSubDir: File
                        var parentRel: String? = null
                        // The path is split at the last slash, so "prefs/a.xml" gives parentRel
                        // "prefs/" and name "a.xml". A name without a slash keeps parentRel null,
                        // and the file is written straight into destinationDir.
                        if (name.contains("/")) {
                            val idx = name.lastIndexOf("/")
                            parentRel = name.substring(0, idx + 1)
                            name = name.substring(idx + 1)
                        }
                        // --- Se presente una sottodirectory, creala se serve ---
                        targetSubDir = parentRel?.let {
                            val dir = File(bh.destinationDir, it)
                            // The canonical-path check stops an entry such as "../x/y" from
                            // creating directories outside destinationDir. The thrown exception
                            // aborts the whole restore through the catch below.
                            if (!isInsideDir(bh.destinationDir, dir)) {
                                throw IOException("Invalid zip entry: " + entry.name)
                            }
                            if (!dir.exists()) dir.mkdirs()
                            dir
                        } ?: bh.destinationDir

                        // --- Scrivi il file estratto ---
                        val outFile = File(targetSubDir, name)
                        // The file itself is checked again, because the parent check never runs
                        // when parentRel is null.
                        if (!isInsideDir(bh.destinationDir, outFile)) {
                            throw IOException("Invalid zip entry: " + entry.name)
                        }
                        fileOut = FileOutputStream(outFile)
                        out = BufferedOutputStream(fileOut, 1024)
                        val b = ByteArray(1024)
                        var count: Int
                        // Reads at most 1024 bytes at a time from the current entry; -1 marks the
                        // end of this entry, not of the archive.
                        while (`in`.read(b, 0, 1024).also { count = it } != -1) {
                            out.write(b, 0, count)
                        }
                        out.flush()
                        // Closing the buffered stream also closes fileOut, so every entry's file
                        // is closed before the next one is opened. The finally block closes the
                        // last pair again and ignores any errors.
                        out.close()
                        `in`.closeEntry()
                    }
                } catch (e: Exception) {
                    // Any failure, including an invalid entry path, stops extraction. Files
                    // already written stay in place, and the success dialog is not shown.
                    e.printStackTrace()
                    Toast.makeText(
                        bh.context,
                        R.string.errore_ripristino_backup,
                        Toast.LENGTH_LONG
                    ).show()
                    return
                } finally {
                    // Each close has its own try, so one failing close does not skip the others.
                    try {
                        out?.close()
                    } catch (p: Exception) {
                    }

                    try {
                        fileOut?.close()
                    } catch (p: Exception) {
                    }

                    try {
                        `in`.close()
                    } catch (p: Exception) {
                    }
                }
                // This point is reached only after every entry has been extracted. OK then
                // triggers MultiActionClickListener action 0, which relaunches the app.
                val builder = AlertDialog.Builder(bh.context)
                builder.setMessage(R.string.ripristino_effettuato_con_successo)
                builder.setPositiveButton(
                    android.R.string.ok,
                    MultiActionClickListener(bh, 0)
                )
                builder.create().show()
            }

            1 -> {
                val callback = target as (String?) -> Unit
                val editText = extra as EditText
                // The callback receives the raw text, which may be empty but is not null here.
                callback.invoke(editText.text.toString())
            }

            2 -> {
                val wolDevice = extra as WolDevice
                val fragment = target as FragmentModificaDispositivoWol
                fragment.hideKeyboard()
                val wolData = fragment.gestoreDispositivi
                // The list is copied into a mutable list, the first element equal to wolDevice is
                // removed, and the result is written back. If the device is absent, the list is
                // saved unchanged.
                val devices: MutableList<WolDevice> = wolData.getDevices().toMutableList()
                devices.remove(wolDevice)
                wolData.setDevices(devices)
                fragment.generalActivity.navigation.fragmentManager.popBackStack()
            }

            else -> {
                val x: Int
                val activity = extra as ActivityTranslatorTraduci
                val text = target as EditText
                try {
                    // toInt throws NumberFormatException for empty or non-numeric text, which is
                    // handled below.
                    x = text.text.toString().toInt()
                    // Input is 1-based: with 10 items the valid values are 1 to 10, and "3"
                    // selects index 2. stringsData must be non-null at this point.
                    if (x <= 0 || x > activity.stringsData!!.items.size) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.tr_posizione_non_valida),
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                    activity.currentIndex = x - 1
                    activity.showItem(activity.currentIndex)
                } catch (e: NumberFormatException) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.tr_posizione_non_valida),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Canonical paths resolve "..", "." and symlinks before the comparison. Appending the
     * separator keeps "/data/app2" from counting as inside base "/data/app".
     */
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        return filePath == basePath ||
                filePath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }
}
