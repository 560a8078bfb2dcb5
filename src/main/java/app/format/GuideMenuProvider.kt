/*
 * Adds a guide item to a menu and, when it is tapped, opens ActivityGuida with the title,
 * description and parameters as extras. The item is visible, and launches, only when the guide has
 * a description or a non-empty parameter list.
 */
package app.format

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import guide.Guide
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityGuida

class GuideMenuProvider(
    val context: Context,
    val guide: Guide?,
    val title: String? = null,
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Inflating only when the item is missing avoids a duplicate item when onCreateMenu runs
        // again.
        if (menu.findItem(R.id.guida) == null) {
            menuInflater.inflate(R.menu.menu_guida, menu)
        }
        menu.findItem(R.id.guida)?.isVisible = (guide?.let {
            it.description != null || it.parameters?.isNotEmpty() == true
        } == true)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.guida) {
            guide?.also {
                // Apri activity guida
                if (it.description != null || it.parameters?.isNotEmpty() == true) {
                    val intent = Intent(context, ActivityGuida::class.java)
                    intent.putExtra(
                        "TITOLO",
                        title ?: context.getString(R.string.guida)
                    )
                    intent.putExtra("DESCRIZIONE", it.description)
                    // The extra needs an ArrayList, so the list is copied into one.
                    intent.putParcelableArrayListExtra("PARAMETRI", it.parameters?.let { list -> ArrayList(list) })
                    context.startActivity(intent)
                }
            }
            // The item counts as handled even when there is no guide to open.
            return true
        }
        return false
    }
}
