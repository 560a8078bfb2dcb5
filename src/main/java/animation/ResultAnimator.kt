package animation

import android.view.View
import android.widget.ScrollView

/**
 * Shows and hides a page's result view with a fade, and scrolls the page down to it when shown.
 */
class ResultAnimator(val view: View) {

    /** True while a hide animation is running. */
    var isHiding: Boolean = false
        private set

    /** Starting state: the result is hidden at once, with no animation. */
    fun prepare(): ResultAnimator {
        view.animate().cancel()
        isHiding = false
        view.alpha = 0f
        view.visibility = View.GONE
        return this
    }

    /**
     * Fades the result in. With a [scrollView] the page then scrolls so the result is in sight.
     */
    fun show(scrollView: ScrollView? = null) {
        view.animate().cancel()
        isHiding = false
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(DURATION).setListener(null).start()
        if (scrollView != null) {
            scrollView.post {
                scrollView.smoothScrollTo(0, bottomOf(view, scrollView))
            }
        }
    }

    /** Fades the result out, then removes it from the layout. */
    fun hide() {
        if (view.visibility != View.VISIBLE || isHiding) {
            return
        }
        isHiding = true
        view.animate().alpha(0f).setDuration(DURATION).withEndAction {
            if (isHiding) {
                view.visibility = View.GONE
                isHiding = false
            }
        }.start()
    }

    // Bottom of the view in the scroll view's content coordinates, so the whole result is in sight
    private fun bottomOf(child: View, scrollView: ScrollView): Int {
        var bottom = child.bottom
        var parent = child.parent
        while (parent is View && parent !== scrollView) {
            bottom += parent.top
            parent = parent.parent
        }
        return (bottom - scrollView.height).coerceAtLeast(0)
    }

    companion object {
        private const val DURATION = 250L
    }
}
