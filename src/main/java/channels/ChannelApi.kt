package channels

import android.app.NotificationChannel
import android.app.NotificationManager

/** Notification-channel calls of API 26, kept apart so older releases never load them. */
object ChannelApi {
    @JvmStatic
    fun register(manager: NotificationManager, channel: NotificationChannel) {
        manager.createNotificationChannel(channel)
    }
}
