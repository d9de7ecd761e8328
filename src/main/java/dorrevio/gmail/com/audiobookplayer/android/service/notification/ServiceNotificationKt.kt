@file:JvmName("ServiceNotificationKt")

package dorrevio.gmail.com.audiobookplayer.android.service.notification

/**
 * Both notify and cancel use this id, so they target one notification.
 */
const val NOTIFICATION_ID = 93271
