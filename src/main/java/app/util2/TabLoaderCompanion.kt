package app.util2

import android.view.View

/**
 * Long-click listener of the changelog page: consumes the long press, so no text selection or
 * context menu opens on it.
 */
class TabLoaderCompanion : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = true
}
