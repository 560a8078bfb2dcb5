package helpers

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The channel of the push notifications (offers and news); AlertMessagingService posts to the
 * same id.
 */
object NotificationChannelFactory {
    const val CHANNEL_ID = "firebase_cm_channel_id"

    @JvmStatic
    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT)

    @JvmStatic
    fun configure(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }
}
