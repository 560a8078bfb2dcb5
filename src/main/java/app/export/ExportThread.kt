package app.export

import kotlin.jvm.functions.Function0

/**
 * Runs target on its own thread. Kind 0 (the only kind this app starts) invokes target as a
 * no-argument function. The other kind of this merged class was the export job of the separate
 * translator tool, whose screens are only a stand-in in this build, so it is not kept here.
 */
class ExportThread(
    @JvmField val target: Any,
    @JvmField val taskKind: Int,
) : Thread() {

    override fun run() {
        when (taskKind) {
            0 -> (target as Function0<*>).invoke()
        }
    }

}
