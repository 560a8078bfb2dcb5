/*
 * Turns the app's raw changelog resource into a themed HTML page and shows it in a WebView inside
 * an AlertDialog. The constructor resolves three theme colours once. buildDialog then reads the
 * resource line by line and maps version, date and bullet lines to HTML, keeping every entry or
 * only the first version block. A closing Activity, an unparseable date or a failure while
 * building the views makes it return null, so callers must check the result.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.Log
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.ui.dialog.DialogUtils
import com.google.android.material.search.EawM.gTaUNg
import it.Bratatix.calcoliinformatici.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class ChangelogDialog(private val context: Context) {

    companion object {
    }

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Each colour is resolved from the context's theme once, at construction, and kept as a hex
     * string that the CSS template inlines; a theme change needs a new instance.
     */
    private val listColor = RgbColorFactory.fromColor(
        DialogUtils.getColorFromAttr(context, R.attr.colorChangelogList)
    ).toHex()
    private val dateColor = RgbColorFactory.fromColor(
        DialogUtils.getColorFromAttr(context, R.attr.colorChangelogDate)
    ).toHex()
    private val versionColor = RgbColorFactory.fromColor(
        DialogUtils.getColorFromAttr(context, R.attr.colorChangelogVersion)
    ).toHex()


    /**
     * Costruisce la finestra di dialogo contenente il changelog.
     *
     * @param showAll Se true mostra tutto il changelog, altrimenti solo le note dell'ultima versione.
     * @return L'AlertDialog contenente il changelog, oppure null se non è possibile crearlo.
     */
    fun buildDialog(showAll: Boolean): AlertDialog? {
        // Controllo di sicurezza: non crea il dialog se l'Activity si sta chiudendo
        (context as? Activity)?.let {
            if (it.isFinishing || it.isDestroyed) return null
        }

        val s = StringBuilder(
            """
             <!DOCTYPE html>
             <html>
             <head>
             <style type="text/css">
             a { color:$versionColor; }
             .version {
             color:$versionColor;
             text-align:center;
             font-weight:bold;
             margin-top:2em;
             font-size:1.1em;
             }
             .date {
             color:$dateColor;
             text-align:center;
             font-size:0.8em;
             }
             li {
             font-size:0.9em;
             color:$listColor;
             margin-left:-1.3em;
             }
             </style>
             </head>
             <body>
             
             """.trimIndent()
        )

        // Both use blocks close the reader and stream even when the loop leaves through break or
        // return null; the block's last expression, the finished HTML, becomes uncutChangelog.
        val uncutChangelog = context.resources.openRawResource(R.raw.changelog).use { changelog ->
            BufferedReader(InputStreamReader(changelog, "UTF-8")).use { buf ->
                var insideList = false
                // insideList keeps consecutive bullet lines in one ul; currentVersionFound turns
                // true at the first version line and is what lets the partial mode stop.
                var currentVersionFound = false

                while (true) {
                    var line: String = buf.readLine() ?: break
                    line = line.trim()

                    if (line.startsWith("\$version")) {
                        // The opening tag comes from a gTaUNg constant, then "v" and the rest of
                        // the line, so "$version 2.3" renders as v2.3.
                        s.append(gTaUNg.OZdfQxzSIHajT).append("v")
                            .append(line.replace("\$version", "").trim()).append("</div>\n")
                        currentVersionFound = true

                    } else if (line.startsWith("\$date")) {
                        val dataString = line.replace("\$date", "").trim()
                        // The text after $date is parsed as day/month/year and shown in the device
                        // locale's long date style; if parsing fails, buildDialog returns null,
                        // dropping the whole dialog.
                        val dateFormatted = try {
                            val originalDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ITALIAN)
                            val dataParsed = originalDateFormat.parse(dataString)
                                ?: throw Exception("Data non valida: $dataString")
                            val modernDateFormat =
                                DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
                            modernDateFormat.format(dataParsed)
                        } catch (exc: Exception) {
                            exc.printStackTrace()
                            Log.e(
                                "Changelog",
                                "Errore nella formattazione della data: ${line.replace("\$date", "").trim()}"
                            )
                            return null
                        }

                        s.append("<div class=\"date\">").append(dateFormatted).append("</div>\n")

                    } else {
                        // A "*" line becomes one list item without the marker, opening a ul first
                        // if none is open.
                        if (line.startsWith("*")) {
                            if (!insideList) {
                                s.append("<ul>\n")
                                insideList = true
                            }
                            s.append("<li>").append(line.substring(1).trim()).append("</li>\n")
                        } else {
                            // Any other line, blank ones included, closes an open list; its own
                            // text is never written to the page.
                            if (insideList) {
                                s.append("</ul>\n")
                                insideList = false
                            }

                            // Senza showAll si ferma alla fine del blocco della prima versione
                            if (!showAll && currentVersionFound) {
                                break
                            }
                        }
                    }
                }

                s.append("</body>\n</html>")
                // Every "#" in the finished page, the inlined colours included, is replaced by a
                // gTaUNg constant before loading.
                s.toString().replace("#", gTaUNg.AsejmohJxv)
            }
        }

        try {
            val layout = LinearLayout(context)
            val webView = WebView(context)
            layout.addView(webView)

            webView.setBackgroundColor(Color.TRANSPARENT)
            // The base URL lets relative references in the HTML resolve against the app's
            // resources.
            webView.loadDataWithBaseURL("file:///android_res/", uncutChangelog, "text/html", "utf-8", null)
            webView.isLongClickable = true
            webView.setOnLongClickListener(TabLoaderCompanion())

            val titolo = if (showAll) context.getString(R.string.changelog_full_title)
                         else context.getString(R.string.changelog_title)

            val builder = AlertDialog.Builder(context)
            builder.setTitle(titolo).setView(layout)
                .setCancelable(true)
                .setPositiveButton(context.getString(android.R.string.ok), ChangelogClickListener(this, 0))

            // Only the partial view gets a second button; each button gets its own
            // ChangelogClickListener, with 0 for OK and 1 here.
            if (!showAll) {
                builder.setNegativeButton(R.string.changelog_show_full, ChangelogClickListener(this, 1))
            }
            return builder.create()

        } catch (exc: Exception) {
            exc.printStackTrace()
            return null
        }
    }

    /**
     * Returns this package's versionName, or an empty string when it is null or the lookup fails.
     */
    fun getAppVersion(): String {
        val packageManager = context.packageManager
        return try {
            packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

}
