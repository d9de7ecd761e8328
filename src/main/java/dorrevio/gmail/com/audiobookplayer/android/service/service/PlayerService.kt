/*
 * Runs playback as a media browser service whose foreground state follows the player's play state.
 * onCreate injects dependencies, builds the shared Session and hands its token to the browser
 * framework, then subscribes to the player's play-state stream: PLAYING moves the service into the
 * foreground with the notification, and any other value leaves the foreground but keeps the
 * notification. The companion start and stop functions both send startService intents tagged with
 * one of two actions, and onStartCommand acts only on the dismissal action, which pauses playback
 * and stops the service. Subscriptions are held in one CompositeDisposable that onDestroy clears.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.service

import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat

import androidx.media.MediaBrowserServiceCompat

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.android.service.notification.NOTIFICATION_ID
import dorrevio.gmail.com.audiobookplayer.android.service.notification.ServiceNotification
import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayStateType
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

/**
 * Action tags set by the companion functions; onStartCommand compares intent.action against them.
 */
const val ACTION_SERVICE_START = "ACTION_SERVICE_START"
const val ACTION_SERVICE_NOTIFICATION_DISMISSED = "ACTION_SERVICE_NOTIFICATION_DISMISSED"

class PlayerService : MediaBrowserServiceCompat() {

    @Inject lateinit var mediaPlayer: MediaPlayer
    @Inject lateinit var session: Session
    @Inject lateinit var serviceNotification: ServiceNotification
    @Inject lateinit var currentAudiobook: RepositoryAudiobookCurrent

    var connections = 0
    var running = false
    var isServiceInForeground = false

    private val disposable = CompositeDisposable()

    companion object {

        // Starts the service through the application context; any exception from startService is
        // logged and swallowed, so callers never see it.
        fun start() {
            try {
                val intent = Intent(App.ctx, PlayerService::class.java)
                intent.action = ACTION_SERVICE_START
                App.ctx.startService(intent)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // Sends the dismissal action through startService instead of calling stopService, so the
        // service pauses playback and stops itself in onStartCommand; if it was not running, it is
        // created first and then stops.
        fun stop() {
            try {
                val intent = Intent(App.ctx, PlayerService::class.java)
                intent.action = ACTION_SERVICE_NOTIFICATION_DISMISSED
                App.ctx.startService(intent)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }


    override fun onCreate() {
        // Injection runs first so that the lateinit fields used below are set before they are
        // read.
        Injectors.app.inject(this)
        super.onCreate()
        running = true
        // build() does nothing when the singleton Session already holds a media session, so a
        // recreated service reuses the same session and token.
        session.build()
        setSessionToken(session.use?.sessionToken)
        // Every emission re-syncs the foreground state; setPlaying and setPaused each return early
        // if the state already matches, so repeated values do nothing.
        mediaPlayer.playState.stream.subscribeBy {
            if (it == PlayStateType.PLAYING) setPlaying()
            else setPaused()
        }.addTo(disposable)
    }

    override fun onDestroy() {
        running = false
        Timber.e("Service onDestory called =====================================================")
        disposable.clear()
        super.onDestroy()
    }

    /**
     * Every client gets the same non-null root, named after the app, so any package may connect.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        return BrowserRoot(getString(R.string.app_name), null)
    }

    /**
     * Sends null, so browsing clients receive no children under any parent.
     */
    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(null)
    }

    override fun onBind(intent: Intent?): IBinder? {
        connections++
        return super.onBind(intent)
    }


    override fun onRebind(intent: Intent?) {
        connections++
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        connections--
        return super.onUnbind(intent)
    }

    /**
     * Intents with ACTION_SERVICE_START and null intents (as on a sticky restart) reach no branch
     * and only return START_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("Service onstartcommand")
        //START_STICKY means that the service will be explicitly started and stopped as needed.
        if (wasNotificationDismissed(intent)) onNotificationDismissed()
        return START_STICKY
    }

    /**
     * When the task is swiped away, the service stops only if a player exists and is not set to
     * play; while it is playing, the service stays in the foreground and keeps running.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        val player = mediaPlayer.exoPlayer.use
        if (player != null && player.playWhenReady.not()) {
            Timber.e("Service ontaskremoved stopself")
            setPaused()
            stopSelf()
        }
        super.onTaskRemoved(rootIntent)
    }


    private fun onNotificationDismissed() {
        // Pausing first lets the play-state stream drop the foreground before the service stops.
        mediaPlayer.controls.pause()
        stopSelf()
    }

    private fun setPlaying() {
        // The flag guard keeps repeated PLAYING values from posting the notification again; the
        // session is also marked active.
        if (isServiceInForeground) return
        startForeground(NOTIFICATION_ID, serviceNotification.get())
        Timber.e("Service -> foreground | ON")
        isServiceInForeground = true
        session.use?.isActive = true
    }

    private fun setPaused() {
        if (isServiceInForeground.not()) return
        // Passing false leaves the notification showing after the service leaves the foreground.
        stopForeground(false)
        Timber.e("Service -> foreground | OFF")
        isServiceInForeground = false
    }

    private fun stop() {
        Timber.e("Service -> foreground | OFF (stop)")
        stopForeground(true)
        stopSelf()
    }

    private fun wasNotificationDismissed(intent: Intent?): Boolean {
        // A null intent yields false.
        return intent?.action == ACTION_SERVICE_NOTIFICATION_DISMISSED
    }

    private fun shouldStartService(intent: Intent?): Boolean {
        return intent?.action == ACTION_SERVICE_START
    }


}
