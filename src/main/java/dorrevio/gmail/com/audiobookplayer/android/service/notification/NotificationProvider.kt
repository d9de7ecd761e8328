/*
 * Builds the player's media notification from a NotificationContent by filling a custom
 * RemoteViews layout and wrapping it in a NotificationCompat builder. get() drives everything: it
 * creates the layout, wires the rewind, play/pause and close buttons, then creates the builder and
 * attaches the layout, tap action and dismiss action. Both the layout and the builder are kept in
 * fields shared by the private helpers, which reach them through null-safe calls, so a helper run
 * before its field is set does nothing. Each get() call replaces both fields.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.ACTION_SHOW_PLAYER
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.TIMER_OFF
import dorrevio.gmail.com.audiobookplayer.android.service.service.ACTION_SERVICE_NOTIFICATION_DISMISSED
import dorrevio.gmail.com.audiobookplayer.android.service.service.PlayerService
import dorrevio.gmail.com.audiobookplayer.util.config.CHANNEL_PLAYER

class NotificationProvider {

    private var notificationLayout: RemoteViews? = null
    private var builder: NotificationCompat.Builder? = null
    private val notificationIcon = R.drawable.ic_notification_icon

    /**
     * The rewind button sends a media-button ACTION_REWIND through MediaButtonReceiver instead of
     * calling the player directly.
     */
    private fun addBackButton() {
        val pendingRewind =
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                App.ctx,
                PlaybackStateCompat.ACTION_REWIND
            )

        notificationLayout?.setOnClickPendingIntent(R.id.ibBack, pendingRewind)
    }

    /**
     * On Lollipop and newer the close button is hidden. On older versions it is shown and sends
     * ACTION_SERVICE_NOTIFICATION_DISMISSED to PlayerService.
     */
    private fun addCloseButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationLayout?.setViewVisibility(R.id.ibClose, View.GONE)
        } else {
            notificationLayout?.setViewVisibility(R.id.ibClose, View.VISIBLE)

            val serviceIntent =
                Intent(App.ctx.applicationContext, PlayerService::class.java).also {
                    it.action = ACTION_SERVICE_NOTIFICATION_DISMISSED
                }
            val pendingCloseIntent =
                PendingIntent.getService(
                    App.ctx.applicationContext,
                    0,
                    serviceIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

            notificationLayout?.setOnClickPendingIntent(R.id.ibClose, pendingCloseIntent)
        }
    }

    /**
     * Tapping the notification body opens MainActivity with ACTION_SHOW_PLAYER.
     */
    private fun addContentIntent() {
        val intent = Intent(App.ctx, MainActivity::class.java)
        intent.action = ACTION_SHOW_PLAYER

        val pendingContent =
            PendingIntent.getActivity(
                App.ctx, 0, intent, 0
            )

        builder?.setContentIntent(pendingContent)
    }

    private fun addPausePlayButton() {
        val pendingPlayPause =
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                App.ctx,
                PlaybackStateCompat.ACTION_PLAY_PAUSE
            )

        notificationLayout?.setOnClickPendingIntent(R.id.ibPlayPause, pendingPlayPause)
    }

    /**
     * Runs after the layout exists, so the custom view is attached. setOngoing(false) lets the
     * user swipe the notification away, which fires the delete intent.
     */
    private fun configBuilder() {
        builder
            ?.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            ?.setSmallIcon(notificationIcon)
            ?.setCustomContentView(notificationLayout)
            ?.setWhen(0)
            ?.setOngoing(false)
    }

    private fun createLayout() {
        notificationLayout =
            RemoteViews(App.ctx.packageName, R.layout.notification)
    }

    /**
     * A swipe-away dismissal is broadcast to NotificationDismissReceiver.
     */
    private fun deleteIntent() {
        val dismissIntent =
            Intent(
                App.ctx,
                NotificationDismissReceiver::class.java
            )

        val pendingDismissIntent =
            PendingIntent.getBroadcast(App.ctx, 0, dismissIntent, 0)

        builder?.setDeleteIntent(pendingDismissIntent)
    }

    /**
     * Any other value is treated as seconds and shown as zero-padded mm:ss. For example, 125 gives
     * min 2 and sec 5, so the text is "02:05".
     */
    private fun setSleepTimer(sleep: Int) {
        // -1 means no sleep timer is running
        if (sleep == TIMER_OFF) {
            notificationLayout?.setViewVisibility(R.id.ivSleep, View.GONE)
            notificationLayout?.setViewVisibility(R.id.tvSleep, View.GONE)
            notificationLayout?.setViewVisibility(R.id.tvDivider, View.GONE)

        } else {
            notificationLayout?.setViewVisibility(R.id.ivSleep, View.VISIBLE)
            notificationLayout?.setViewVisibility(R.id.tvSleep, View.VISIBLE)
            notificationLayout?.setViewVisibility(R.id.tvDivider, View.VISIBLE)

            val sec = sleep % 60
            val min = sleep / 60


            notificationLayout?.setTextViewText(
                R.id.tvSleep,
                String.format("%02d", min) + ":" + String.format("%02d", sec)
            )
        }
    }

    /**
     * The order matters. The layout must exist before the buttons are wired, and the builder must
     * exist before configBuilder, addContentIntent and deleteIntent, or their null-safe calls skip
     * silently.
     */
    fun get(content: NotificationContent) : Notification? {
        createLayout()
        addPausePlayButton()
        addCloseButton()
        addBackButton()

        builder = NotificationCompat.Builder(App.ctx, CHANNEL_PLAYER)


        configBuilder()
        addContentIntent()

        notificationLayout?.setImageViewResource(R.id.ibPlayPause, content.btnPlayPause)
        notificationLayout?.setTextViewText(R.id.notification_title, content.title)
        // The skip interval is shown as a negative label, so 30 becomes "-30s".
        notificationLayout?.setTextViewText(R.id.tvSkip, "-" + content.skipIntervalSeconds + "s")

        // A null percent or remaining value leaves its text view empty.
        notificationLayout?.setTextViewText(R.id.tvPercent, content.percent?.toString() ?: "")
        notificationLayout?.setTextViewText(R.id.tvRemaining, content.remaining?.toString() ?: "")
        setSleepTimer(content.sleep)

        deleteIntent()

        return builder?.build()
    }
}
