package fragments

import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.print.PrintManager
import androidx.activity.result.ActivityResultLauncher
import functions.UnaryFunction
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragment
import pdf.PdfPrintAdapter
import tabs.CalculatorElement

/**
 * What to do with the page's PDF once it is built: [kind] 1 saves it to a file the user picks
 * (the launcher registered by [GeneralFragment.helper]; CallbackRouter kind 10 writes it), any
 * other kind prints it.
 */
class LoadingAction(
    @JvmField val fragment: GeneralFragment,
    @JvmField val kind: Int,
) : UnaryFunction {

    override fun invoke(arg: Any?): Any? {
        // A page without a PDF gives nothing to save or print.
        val document = arg as PdfDocument? ?: return Unit
        val name = documentName()
        when (kind) {
            1 -> {
                val helper = fragment.helper
                helper.callback = document
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/pdf")
                    .putExtra(Intent.EXTRA_TITLE, "$name.pdf")
                @Suppress("UNCHECKED_CAST")
                (helper.entitlementId as ActivityResultLauncher<Intent>).launch(intent)
            }
            else -> {
                val printManager = fragment.requireContext().getSystemService(PrintManager::class.java)
                printManager.print(name, PdfPrintAdapter(document, name), null)
            }
        }
        return Unit
    }

    /** The page's calculation name, else the app name. */
    private fun documentName(): String {
        val context = fragment.requireContext()
        @Suppress("DEPRECATION")
        val element = fragment.arguments?.getSerializable("BUNDLE_KEY_ELEMENT") as? CalculatorElement
        return if (element != null) {
            context.getString(element.titleResId)
        } else {
            context.applicationInfo.loadLabel(context.packageManager).toString()
        }
    }
}
