/*
 * Base fragment for the app's pages, tied to a hosting BaseActivity. onAttach casts the context to
 * that activity and builds the screenshot and purchase helpers that later members use as lateinit
 * fields. onDestroy cancels any running screenshot task. isInMainNavigation is true only inside a
 * dual-pane ActivityMain, and it steers insets, action bar elevation and which fragment
 * executeWithLoading exports. Subclasses override pdfDocument and isReadyForExport to take part in
 * export.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import screenshot.ScreenshotManager
import app.export.ExportThread
import app.format.InstanceProvider
import fragments.PdfExportTask
import functions.UnaryFunction
import pdf.PurchaseHandler
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentRgbEsadecimale
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import it.lannono.androidutils.ui.LoadingFragmentDialog
import it.lannono.androidutils.ui.MyFragment
import app.menu.FragmentMenuProvider
import app.utils.applyInsets
import app.utils.showWarning
import app.utils.showWarningMessage
import screenshot.ScreenshotTask

abstract class GeneralFragment : MyFragment() {
    lateinit var screenshotManager: ScreenshotManager
    lateinit var helper: PurchaseHandler
    var loadingDialog: LoadingFragmentDialog? = null
    lateinit var generalActivity: BaseActivity
    val menuProvider: FragmentMenuProvider = FragmentMenuProvider(this, 7)

    fun applyRootInsets(rootView: View) {
        // The inset sides depend on whether the page sits inside the dual-pane main screen.
        val sides = if (isInMainNavigation) 12 else 13
        rootView.applyInsets(sides, true)
    }

    open val pdfDocument: PdfDocument?
        get() = null

    val isPremiumUser: Boolean
        get() = InstanceProvider.getInstance(requireContext()).isPurchased()

    val isInMainNavigation: Boolean
        get() {
            val main = activity as? ActivityMain
            return main?.isDualPane ?: false
        }

    /**
     * By default only FragmentRgbEsadecimale reports itself ready; other pages must override this
     * to be exported.
     */
    open val isReadyForExport: Boolean
        get() = this is FragmentRgbEsadecimale

    fun hideActionBarElevation() {
        // In dual pane the action bar elevation is left unchanged.
        if (!isInMainNavigation) {
            val baseActivity = activity as? BaseActivity
            baseActivity?.supportActionBar?.setElevation(0.0f)
        }
    }

    fun showMissingParamsError() {
        showWarning(R.string.inserisci_tutti_parametri, this)
    }

    /**
     * Message precedence: customMessage first, then messageResId when non-zero, then invalidValue,
     * else the generic text. With invalidValue, the capitalised field label goes on a second line
     * when labelResId is non-zero. Example: label "voltage" and value "abc" give the generic text,
     * a newline, then "Voltage = abc".
     */
    fun showInvalidParamError(exception: ParametroNonValidoException) {
        val context: Context = requireContext()
        val fieldLabelResId: Int = exception.labelResId
        var errorMessage: String? = exception.customMessage
        if (errorMessage == null) {
            val resMessage: Int = exception.messageResId
            if (resMessage != 0) {
                errorMessage = context.getString(resMessage)
            } else if (exception.invalidValue != null) {
                errorMessage = if (fieldLabelResId != 0) {
                    String.format(
                        "%s\n%s = %s",
                        *arrayOf<Any?>(
                            context.getString(R.string.parametro_non_valido),
                            context.getString(fieldLabelResId).replaceFirstChar { it.uppercase() },
                            exception.invalidValue
                        )
                    )
                } else {
                    String.format(
                        "%s %s",
                        *arrayOf<Any?>(context.getString(R.string.parametro_non_valido), exception.invalidValue)
                    )
                }
            } else {
                errorMessage = context.getString(R.string.parametro_non_valido).replaceFirstChar { it.uppercase() }
            }
        }
        showWarningMessage(this, errorMessage)
    }

    override // androidx.fragment.app.Fragment
    fun onAttach(context: Context) {
        super.onAttach(context)
        "Fragment: " + javaClass.simpleName
        // Throws ClassCastException if the host is not a BaseActivity.
        generalActivity = context as BaseActivity
        screenshotManager = ScreenshotManager(requireActivity())
        helper = PurchaseHandler(this)
    }

    final override // androidx.fragment.app.Fragment
    /**
     * Final so the pending screenshot task is always cancelled and cleared before the fragment
     * goes away.
     */
    fun onDestroy() {
        val manager = screenshotManager
        val task: ScreenshotTask? = manager.task as ScreenshotTask?
        if (task != null) {
            task.cancel(true)
        }
        manager.task = null
        super.onDestroy()
    }

    override // androidx.fragment.app.Fragment
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle and active only while RESUMED, so the menu is dropped when
        // the view is destroyed.
        requireActivity().addMenuProvider(
            this.menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    companion object {
        // Shows the loading dialog and runs the task on a background thread, only for pages that support it
        @JvmStatic
        fun executeWithLoading(fragment: GeneralFragment, callable: UnaryFunction) {
            // In dual pane the export target is the last fragment in the navigation controller's
            // fragment manager. last() throws on an empty list, and the cast fails if that
            // fragment is not a GeneralFragment.
            val targetFragment: GeneralFragment = if (fragment.isInMainNavigation) {
                fragment.generalActivity.navigation.fragmentManager.fragments.last() as GeneralFragment
            } else {
                fragment
            }
            if (!targetFragment.isReadyForExport) {
                return
            }
            val dialog = LoadingFragmentDialog()
            // The dialog is stored on the calling fragment even when another fragment is the
            // export target.
            fragment.loadingDialog = dialog
            dialog.show(fragment.generalActivity.supportFragmentManager, "LoadingFragmentDialog")
            ExportThread(PdfExportTask(targetFragment, fragment, callable), 0).start()
        }
    }
}
