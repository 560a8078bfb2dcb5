package app.ui.dialog

import android.content.Context
import java.io.File

/**
 * Where a settings backup is restored: the archive entries are written into [destinationDir].
 */
class BackupHelper(val context: Context, val destinationDir: File) {

    companion object {
        /** Zip entry names with "/" separators and no leading "/" or "./". */
        @JvmStatic
        fun normalizeName(name: String): String {
            var n = name.replace('\\', '/')
            while (n.startsWith("/") || n.startsWith("./")) {
                n = n.removePrefix("/").removePrefix("./")
            }
            return n
        }
    }
}
