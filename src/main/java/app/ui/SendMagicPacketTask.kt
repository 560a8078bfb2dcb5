package app.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import it.Bratatix.calcoliinformatici.R
import java.util.concurrent.Executors

/**
 * Sends the device's magic packet off the UI thread, then tells the user on the UI thread whether
 * it went out. A port or MAC that MagicPacket refuses counts as not sent.
 */
class SendMagicPacketTask(context: Context, private val device: WolDevice) {
    private val context: Context = context.applicationContext

    fun execute() {
        executor.execute {
            val sent = try {
                MagicPacket.send(device.port, device.ip, device.mac)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                false
            }
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(
                    context,
                    context.getString(if (sent) R.string.pacchetto_inviato else R.string.invio_non_riuscito, device.name),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
