/*
 * Shows the chosen languages and opens a multi-choice dialog whose ticks live in ExportSelection.
 * On Export, it builds the PDF on an ExportThread behind a loading dialog. The finished document
 * waits in pendingDocument until the CreateDocument launcher returns a uri; saveDocument then
 * writes it and closes it. onDestroy closes a document that is still waiting.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.content.Context
import android.content.res.Configuration
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.dispatch2.ColumnWidths
import app.export.ExportThread
import app.format.TranslatorsProvider
import app.tabs.ExportSelection
import app.tabs.MultiChoiceListener
import app.utils.applyInsets
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.databinding.ActivityEsportaListaCalcoliBinding
import it.lannono.androidutils.ui.LoadingFragmentDialog
import language.Language
import pdf.AlignmentMode
import pdf.PdfExporter
import pdf.TextBlockBuilder
import tabs.TabSections
import java.io.IOException
import java.util.Locale

/**
 * Exports the list of calculations as a PDF: one table per tab, one row per calculation, one
 * column per language chosen in the dialog (the app's current language when none is chosen).
 * The user picks where the file is saved.
 */
class ActivityEsportaListaCalcoli : BaseActivity() {

    lateinit var binding: ActivityEsportaListaCalcoliBinding
    lateinit var selection: ExportSelection
    private var loadingDialog: LoadingFragmentDialog? = null
    private var pendingDocument: PdfDocument? = null

    /**
     * The launcher is registered in a property initializer, before the activity starts, which
     * registerForActivityResult requires.
     */
    private val saveLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.CreateDocument("application/pdf")) { uri ->
            saveDocument(uri)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEsportaListaCalcoliBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.esporta_lista_calcoli)
        // Under the theme's action bar: only the sides and the bottom need the system bars' room.
        binding.root.applyInsets(13, true)

        selection = ExportSelection(this, TranslatorsProvider(this))
        showChosenLanguages()
        binding.esportaBottone.setOnClickListener { chooseLanguages() }
    }

    override fun onDestroy() {
        pendingDocument?.close()
        pendingDocument = null
        super.onDestroy()
    }

    /**
     * The cast throws if any item of the selection is not a Language.
     */
    private val languages: List<Language>
        get() = selection.items.map { it as Language }

    /**
     * The checked array is indexed like the items, so position i in one matches position i in the
     * other.
     */
    private fun chosenLanguages(): List<Language> =
        languages.filterIndexed { i, _ -> selection.checked[i] }

    private fun showChosenLanguages() {
        val chosen = chosenLanguages()
        // Two ticked languages are joined as "A, B". With nothing ticked, the display name of the
        // current locale is shown instead.
        val names = if (chosen.isEmpty()) currentLocale().displayName else chosen.joinToString(", ") { it.name }
        binding.lingueTextview.text = getString(R.string.lingue_scelte, names)
    }

    private fun chooseLanguages() {
        val names = languages.map { it.name }.toTypedArray<CharSequence>()
        // MultiChoiceListener updates the selection as boxes are ticked. Both buttons refresh the
        // label so that it matches the ticks afterwards.
        AlertDialog.Builder(this)
            .setTitle(R.string.scegli_lingue)
            .setMultiChoiceItems(names, selection.checked, MultiChoiceListener(selection))
            .setPositiveButton(R.string.esporta) { _, _ ->
                showChosenLanguages()
                export()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> showChosenLanguages() }
            .show()
    }

    /** Builds the document off the UI thread, then asks where to save it. */
    private fun export() {
        // The choice is taken as a new list before the thread starts, so later ticks cannot change
        // a build already in progress.
        val chosen = chosenLanguages()
        val dialog = LoadingFragmentDialog()
        loadingDialog = dialog
        dialog.show(supportFragmentManager, "LoadingFragmentDialog")
        // The build runs on ExportThread; closing the dialog and launching the picker go back to
        // the UI thread through runOnUiThread.
        ExportThread({
            val document = buildDocument(chosen)
            runOnUiThread {
                loadingDialog?.dismissAllowingStateLoss()
                loadingDialog = null
                // If the activity is going away when the build finishes, the document is closed
                // instead of launching the picker.
                if (isFinishing || isDestroyed) {
                    document.close()
                } else {
                    // A document from an earlier export that is still waiting for its uri is
                    // closed before being replaced.
                    pendingDocument?.close()
                    pendingDocument = document
                    saveLauncher.launch(getString(R.string.lista_calcoli) + ".pdf")
                }
            }
        }, 0).start()
    }

    private fun buildDocument(chosen: List<Language>): PdfDocument {
        // Each column holds the names in one language; no choice means the current one.
        val contexts: List<Context> = if (chosen.isEmpty()) listOf(this) else chosen.map { localizedContext(it) }
        val headers: List<String> = if (chosen.isEmpty()) listOf(currentLocale().displayName) else chosen.map { it.name }
        // The columns get equal integer percentages, and the remainder goes to the last column:
        // three languages give 33, 33 and 34.
        val widths = IntArray(contexts.size) { 100 / contexts.size }
        widths[widths.size - 1] += 100 - widths.sum()

        val pdfExporter = PdfExporter(this)
        pdfExporter.addTitle(R.string.lista_calcoli)
        for (tab in TabSections.sections) {
            // A tab without calculations gets neither a subtitle nor a table.
            if (tab.elements.isEmpty()) continue
            pdfExporter.addSubtitle(getString(tab.nameResId), 30)
            val table = TextBlockBuilder(ColumnWidths(widths)).apply {
                alignmentMode = AlignmentMode.TEXT
                // The first row holds the column headers. Each following row is one calculation's
                // title in every chosen language.
                addParagraphs(*headers.toTypedArray())
                for (element in tab.elements) {
                    addParagraphs(*contexts.map { it.getString(element.titleResId) }.toTypedArray())
                }
            }.build()
            pdfExporter.addElement(table, 15)
        }
        pdfExporter.buildReport()
        return pdfExporter.buildDocument()
    }

    /** The app's resources in [language] (its code is "en" or "pt_BR"; null means the system's). */
    private fun localizedContext(language: Language): Context {
        val code = language.code ?: return this
        // For example, "pt_BR" gives Locale("pt", "BR"), and "en" gives Locale("en").
        val parts = code.split("_")
        val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
        // The configuration is copied so that the activity's own resources keep their locale.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        return createConfigurationContext(configuration)
    }

    private fun currentLocale(): Locale = resources.configuration.locales[0]

    /** A null uri means the user closed the file picker. */
    private fun saveDocument(uri: Uri?) {
        // With no document waiting, the result is ignored.
        val document = pendingDocument ?: return
        // The field is cleared first so that onDestroy cannot close the same document a second
        // time.
        pendingDocument = null
        if (uri == null) {
            document.close()
            return
        }
        val message = try {
            // A provider that returns no stream is turned into an IOException, so it ends in the
            // same error toast.
            val stream = contentResolver.openOutputStream(uri) ?: throw IOException("No stream for $uri")
            stream.use { document.writeTo(it) }
            R.string.file_salvato_correttamente
        } catch (e: IOException) {
            R.string.errore_salvataggio_file
        } finally {
            // The document is closed whether or not the write succeeded, and the toast appears
            // only after the stream has been closed.
            document.close()
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
