/*
 * Base fragment that wires per-fragment helpers when it is attached to a BaseActivity and
 * registers a menu provider tied to its view lifecycle. When the fragment is destroyed, it cancels
 * the screenshot manager's task and drops it. It also turns a ParametroNonValidoException into a
 * readable error message. The companion starts background work behind a loading dialog, choosing
 * the fragment that does the work by the activity's pane layout.
 */
package it.Bratatix.calcoliinformatici.ui.various

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import helpers.PreferenceManager
import helpers.TextInputHelper
import it.Bratatix.calcoliinformatici.ui.activity.ActivityMain
import it.Bratatix.calcoliinformatici.ui.activity.BaseActivity
import it.Bratatix.calcoliinformatici.ui.main.FragmentRgbEsadecimale
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import it.lannono.androidutils.ui.LoadingFragmentDialog
import it.lannono.androidutils.ui.MyFragment
import menu.FragmentMenuProvider
import pdf.PdfCallback
import screenshot.ScreenshotManager
import strings.uppercaseFirstChar
import tasks.LoadingTask
import threads.BackgroundThread
import utils.FragmentUtils

abstract class GeneralFragment : MyFragment() {

    /**
     * Set in onAttach together with helper; using either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenshotManager: ScreenshotManager
    lateinit var helper: TextInputHelper
    /**
     * Filled by executeWithLoading when it shows the dialog; otherwise it stays null.
     */
    var loadingDialog: LoadingFragmentDialog? = null
    private lateinit var generalActivity: BaseActivity

    /**
     * Built while the fragment is being constructed, so it receives this before any subclass
     * fields are initialised.
     */
    @Suppress("LeakingThis")
    val menuProvider = FragmentMenuProvider(this, 5)

    /**
     * Reads the preference on every access; it throws if the fragment is not attached.
     */
    val isSettingEnabled: Boolean
        get() = PreferenceManager.from(requireActivity()).isEnabled

    open val pdfDocument: PdfDocument?
        get() = null

    /**
     * executeWithLoading does nothing unless this is true for the target fragment.
     */
    open val isRgbEsadecimale: Boolean
        get() = this is FragmentRgbEsadecimale

    fun getGeneralActivity(): BaseActivity {
        return generalActivity
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        "Fragment: ${javaClass.simpleName}"

        // The host must be a BaseActivity, or attaching throws ClassCastException.
        generalActivity = context as BaseActivity
        screenshotManager = ScreenshotManager(requireActivity())
        helper = TextInputHelper(this)
    }

    /**
     * Final, so subclasses cannot skip cancelling the task; the task is cleared before the
     * superclass runs.
     */
    final override fun onDestroy() {
        screenshotManager.task?.cancel(true)
        screenshotManager.task = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the provider is active only while RESUMED and is removed
        // when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    fun removeActionBarElevation() {
        (activity as? BaseActivity)?.apply {
            // A host that is not an ActivityMain counts as single-pane, because a null isTwoPane
            // is not true.
            if ((this as? ActivityMain)?.isTwoPane != true)
                supportActionBar?.elevation = 0f
        }
    }

    fun showErrorDialog() {
        FragmentUtils.showError(this, 2131886574)
    }

    fun showInvalidParameterError(e: ParametroNonValidoException) {
        val context = requireContext()
        // The message is taken from the first source present: the exception's text, then
        // idMessage, then the value with or without a parameter name, then the generic string. For
        // example, a parameter name "size" with value 5 gives the generic text, a newline and
        // "Size = 5".
        val message = e.message ?: run {
            when {
                e.idMessage != 0 -> context.getString(e.idMessage)
                e.valoreParametro != null -> {
                    if (e.idNomeParametro != 0) {
                        val text = context.getString(2131886763)
                        val paramText = context.getString(e.idNomeParametro)
                        String.format(
                            "%s\n%s = %s",
                            text,
                            paramText.uppercaseFirstChar(),
                            e.valoreParametro
                        )
                    } else {
                        String.format(
                            "%s %s",
                            context.getString(2131886763),
                            e.valoreParametro
                        )
                    }
                }

                else -> context.getString(2131886763).uppercaseFirstChar()
            }
        }
        FragmentUtils.showErrorMessage(this, message)
    }

    companion object {
        fun executeWithLoading(
            fragment: GeneralFragment,
            pdfGenerator: PdfCallback
        ) {
            val isTwoPane = (fragment.activity as? ActivityMain)?.isTwoPane == true
            // In two-pane mode the work is done by the last fragment of the navigation
            val targetFragment =
                if (isTwoPane) fragment.getGeneralActivity().navigation.fragmentManager.fragments.last() as GeneralFragment else fragment
            if (targetFragment.isRgbEsadecimale) {
                val loadingFragmentDialog = LoadingFragmentDialog().also {
                    // The dialog is stored on the calling fragment even when another fragment does
                    // the work.
                    fragment.loadingDialog = it
                }
                loadingFragmentDialog.show(
                    fragment.getGeneralActivity().supportFragmentManager,
                    "LoadingFragmentDialog"
                )
                // The work runs off the main thread, and LoadingTask gets both the worker fragment
                // and the calling fragment.
                BackgroundThread(LoadingTask(targetFragment, fragment, pdfGenerator)).start()
            }
        }
    }
}
