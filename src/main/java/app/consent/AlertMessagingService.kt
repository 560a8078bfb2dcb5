/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. Only messages
 * carrying a notification payload are shown; data-only messages produce nothing here. The optional
 * "azione" data entry chooses the tap action. "billing_page" opens ActivityMain with an extra
 * requesting the offer dialog; any other value leaves the notification without a content intent.
 * Each notification uses the same ID.
 */
package app.consent

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain

class AlertMessagingService : FirebaseMessagingService() {
    final override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val dati = remoteMessage.data
        // Null when the key is absent. containsKey alone already decides this.
        val azione = if (dati.isNotEmpty() && dati.containsKey("azione")) {
            dati["azione"]
        } else null

        val notifica = remoteMessage.notification
        if (notifica != null) {
            val suoneria = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The channel is not created here; on Android 8 and later the notification appears
            // only if that channel exists.
            val builder = NotificationCompat.Builder(this, "firebase_cm_channel_id")
                .setSmallIcon(R.drawable.ic_status_bar)
                .setContentTitle(notifica.title)
                .setContentText(notifica.body)
                .setAutoCancel(true)
                .setSound(suoneria)

            // equals with a null argument returns false, so a missing action adds no tap intent.
            if ("billing_page".equals(azione, ignoreCase = true)) {
                val intent = Intent(this, ActivityMain::class.java)
                intent.putExtra("MOSTRA_DIALOG_OFFERTA", true)
                // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0.
                // FLAG_IMMUTABLE keeps the extras unchangeable by whoever fires it.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }

            // Get an instance of the NotificationManager service
            val mNotifyMgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // With the fixed ID 122, each new notification replaces the one already shown.
            mNotifyMgr.notify(ID_NOTIFICA, builder.build())
        }
    }

    companion object {
        private const val ID_NOTIFICA = 122
    }
}
