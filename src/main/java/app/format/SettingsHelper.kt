package app.format

import android.app.Activity

/**
 * Guard of the settings screen: [enabled] turns true once the screen is destroyed, and work that
 * arrives later is then dropped.
 */
class SettingsHelper(val activity: Activity?) {
    @JvmField
    var enabled: Boolean = false
}
