/*
 * Shows a blocking wait indicator: onCreateDialog builds a LoadingDialog with a transparent window
 * background whose only content is a ProgressBar inside a FrameLayout, and both the fragment and
 * the dialog refuse cancellation.
 */
package it.lannono.androidutils.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import components.LoadingDialog

/**
 * Dialog con fragment non annullabile che mostra una ProgressBar di attesa
 * su sfondo trasparente.
 */
class LoadingFragmentDialog : DialogFragment() {

    /**
     * Set at construction, so the fragment cannot be dismissed by the back button or by a tap
     * outside.
     */
    init {
        this.isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val mLoadingDialog = LoadingDialog(context)
        mLoadingDialog.setCancelable(false)
        mLoadingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val ll = FrameLayout(context)
        val mProgressBar = ProgressBar(context)
        ll.addView(mProgressBar)

        mLoadingDialog.setContentView(ll)
        return mLoadingDialog
    }
}
