/*
 * Gathers PDF blocks into one PdfBuilder that lives as long as the exporter, then renders them
 * into a PdfDocument. The add methods append blocks in call order. Each can put a spacer first
 * when given a positive size. addResultSection and its wrappers add a fixed heading and spacing
 * around a result. buildReport sets a header row as the builder's root. buildDocument is the last
 * step: it renders whatever was added before it and returns the builder's document. Text direction
 * comes from the context once, at construction.
 */
package pdf

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.widget.TextView
import androidx.annotation.StringRes
import app.dispatch2.CellMargins
import app.dispatch2.Color2
import app.dispatch2.ColumnWidths
import app.dispatch2.Dimension
import app.utils.isRtl
import it.Bratatix.calcoliinformatici.R
import pdf.blocks.Block
import pdf.blocks.BlockContainer
import pdf.blocks.HorizontalAlignment
import pdf.blocks.ImageBlock
import pdf.blocks.PdfBuilder
import pdf.blocks.PdfSpacer
import pdf.blocks.PdfTable
import pdf.blocks.PdfText
import pdf.blocks.Row
import pdf.blocks.TextStyle

class PdfExporter(val context: Context) {

    companion object

    val builder = PdfBuilder()

    init {
        // Read only here, so a later change of layout direction does not affect this exporter.
        builder.rtl = context.isRtl()
    }

    /**
     * A spacerSize of zero or less adds no spacer. The elements follow in the collection's
     * iteration order.
     */
    fun addElements(spacerSize: Int, elements: Collection<Block>) {
        builder.apply {
            if (spacerSize > 0) {
                add(PdfSpacer(spacerSize))
            }
            elements.forEach { add(it) }
        }
    }

    /**
     * The spacer, when present, goes before the element. Example: spacerSize 15 adds a 15-unit
     * spacer, then the element.
     */
    fun addElement(element: Block, spacerSize: Int) {
        builder.apply {
            if (spacerSize > 0) {
                add(PdfSpacer(spacerSize))
            }
            add(element)
        }
    }

    /**
     * Adds, in order: a 35-unit spacer, a centered heading on dark gray with 10-unit margins on
     * each side, a 20-unit spacer, then the result. The spacers are passed as elements with
     * spacerSize 0, so no second spacer is added next to them.
     */
    fun addResultSection(result: Block) {
        val elements = listOf(result)
        addElement(PdfSpacer(35), spacerSize = 0)
        addElement(
            PdfText(context.getString(R.string.risultato)).apply {
                margin = CellMargins(start = 10, top = 10, end = 10, bottom = 10)
                backgroundColor = Color2(Color2.DARKGRAY)
                alignment = Layout.Alignment.ALIGN_CENTER
                paint.setTextSize(14f)
            },
            spacerSize = 0
        )
        addElement(PdfSpacer(20), spacerSize = 0)
        // Only table results are restyled: every PdfText in any row of a PdfTable becomes H4. A
        // plain PdfText result, such as the one from addResultText, keeps its own style.
        elements
            .filterIsInstance<PdfTable>()
            .flatMap { it.rows }
            .flatMap { it.blocks }
            .filterIsInstance<PdfText>()
            .forEach {
                it.style = TextStyle.H4
            }
        addElements(spacerSize = 0, elements)
    }

    /**
     * Uses the view's text as it is when called, as centered H3 text under the standard result
     * heading.
     */
    fun addResultText(resultView: TextView) {
        val result = PdfText(resultView.text).apply {
            style = TextStyle.H3
            alignment = Layout.Alignment.ALIGN_CENTER
        }
        addResultSection(result)
    }

    fun addSubtitle(subtitle: CharSequence, spacerSize: Int) {
        addElement(
            PdfText(subtitle).apply {
                style = TextStyle.H3
                alignment = Layout.Alignment.ALIGN_CENTER
            },
            spacerSize
        )
    }

    /**
     * The title string is resolved through the context and placed centered as H1, with no spacer
     * before it.
     */
    fun addTitle(@StringRes titleResId: Int) {
        addElement(
            PdfText(context.getString(titleResId)).apply {
                style = TextStyle.H1
                alignment = Layout.Alignment.ALIGN_CENTER
            },
            spacerSize = 0
        )
    }

    /**
     * currentPage is reset to 0 before each build into the builder's own document. That same
     * document object is returned.
     */
    fun buildDocument(): PdfDocument {
        builder.apply {
            currentPage = 0
            build(document)
        }.run {
            return document
        }
    }

    @Suppress("LocalVariableName")
    fun buildReport() {
        builder.apply {
            // The header row splits its width 10/90 between a 25x25 launcher icon and the app name
            // and link text.
            root = Row(ColumnWidths(intArrayOf(10, 90))).apply {
                margin = CellMargins(start = 10, bottom = 11)
                dimension = Dimension(height = 23)
                horizontalAlignment = HorizontalAlignment.CENTER
                // Logo
                add(
                    ImageBlock(context, R.mipmap.ic_launcher, 25, 25).apply {
                        alignment = Layout.Alignment.ALIGN_NORMAL
                    }
                )
                // App info
                val appInfo = BlockContainer().apply {
                    // App name & version
                    val appName = context.getString(context.applicationInfo.labelRes)
                    // If versionName is null or the package lookup fails, the version is empty and
                    // the line reads "<name> v (Android)".
                    val version = try {
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                    } catch (e: PackageManager.NameNotFoundException) {
                        ""
                    }
                    add(
                        PdfText(appName + " v" + version + " (Android)")
                    )
                    // URL
                    add(
                        PdfText("https://www.devstudio.example").apply {
                            style = TextStyle.SMALL
                        }
                    )
                }
                add(appInfo)
                // The row is linked to the builder as its parent, and hasRoot then marks that a
                // root is set.
                parent = builder
            }
            hasRoot = true
        }
    }
}
