package prokey

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

/**
 * The answer of the legacy PRO key app, as the splash last received it. Only the key app's
 * "accepted" answer ([VERSION_PRO]) enables the PRO settings; any other value, including the
 * answer of no key app at all ([VERSION_FREE]), leaves them off.
 */
class Settings private constructor(private val prefs: SharedPreferences) {

    var version: Int = prefs.getInt(KEY_VERSION, VERSION_FREE)
        private set

    fun setVersion(version: Int) {
        this.version = version
        prefs.edit().putInt(KEY_VERSION, version).apply()
    }

    fun isSettingsEnabled(): Boolean = version == VERSION_PRO

    companion object {
        /** The key app's answer when it accepts the licence. */
        const val VERSION_PRO = Activity.RESULT_OK
        /** No key app answered. */
        const val VERSION_FREE = Activity.RESULT_CANCELED

        private const val KEY_VERSION = "version"

        @JvmStatic
        fun load(context: Context): Settings =
            Settings(context.getSharedPreferences("prokey", Context.MODE_PRIVATE))
    }
}
