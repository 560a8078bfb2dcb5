package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import it.Bratatix.calcoliinformatici.R

/**
 * Shows pages in the host's detail container (ActivityMain's detail pane, or ActivityDetail).
 * BaseActivity sets [fragmentManager] to its supportFragmentManager in onCreate.
 */
class NavigationController {
    lateinit var fragmentManager: FragmentManager

    var containerId: Int = R.id.detail_fragment_container

    /**
     * Replaces the page in the container. With [addToBackStack] Back returns to the previous
     * page; with [animate] the pages fade.
     */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean, animate: Boolean) {
        val transaction = fragmentManager.beginTransaction()
        if (animate) {
            transaction.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
        transaction.replace(containerId, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }
}
