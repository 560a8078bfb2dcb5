package app.util2

import android.content.DialogInterface

/**
 * Buttons of the changelog dialog: kind 0 (OK) closes it, kind 1 opens the full changelog.
 */
class ChangelogClickListener(val changelog: ChangelogDialog, val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (kind == 1) {
            changelog.buildDialog(true)?.show()
        }
    }
}
