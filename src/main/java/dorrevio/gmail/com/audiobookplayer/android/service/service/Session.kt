/*
 * Holds the app's single MediaSessionCompat, which build() creates lazily and which use exposes to
 * PlayerService. The init block subscribes to the play-state subject and maps PLAYING to
 * STATE_PLAYING and every other value to STATE_PAUSED, then pushes that state to the session.
 * Values emitted before build() are dropped because mediaSession is still null. build() sets the
 * callback, the media-button flags, the initial playback state and the launch activity in one
 * pass, and only the first call has any effect.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.service

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.session.MediaButtonReceiver

import dorrevio.gmail.com.audiobookplayer.android.activityMain.ACTION_SHOW_PLAYER
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayStateType

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Session @Inject constructor(val playState: PlayState) {

    private var mediaSession: MediaSessionCompat? = null

    /**
     * One builder is shared by all updates, so each state it builds carries this same action mask,
     * which tells controllers which transport commands they may send.
     */
    private val playbackStateBuilder = PlaybackStateCompat.Builder().setActions(
            PlaybackStateCompat.ACTION_PLAY or
                    PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_FAST_FORWARD or
                    PlaybackStateCompat.ACTION_REWIND or
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)

    init {
        playState.stateSubject.subscribeBy {
            val state = if (it == PlayStateType.PLAYING) {PlaybackStateCompat.STATE_PLAYING} else {PlaybackStateCompat.STATE_PAUSED}
            // The position is always reported as 0 and the speed as 1, so controllers get the play
            // or pause status but no progress.
            val newState = playbackStateBuilder.setState(state,0,1F).build()
            mediaSession?.setPlaybackState(newState)

        }
    }

    private fun handleMediaButtons() {
        mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        // Before any state has been set, the first state built carries only the action mask.
        mediaSession?.setPlaybackState(playbackStateBuilder.build())
    }

    private fun setSessionActivity() {
        val intent = Intent(App.ctx, MainActivity::class.java).apply { action = ACTION_SHOW_PLAYER }
        // FLAG_UPDATE_CURRENT updates an existing matching PendingIntent instead of creating a
        // second one; tapping the session opens MainActivity with ACTION_SHOW_PLAYER.
        val pendingIntent = PendingIntent.getActivity(App.ctx,99,intent, PendingIntent.FLAG_UPDATE_CURRENT)
        mediaSession?.setSessionActivity(pendingIntent)
    }

    fun build() {
        if (mediaSession == null) {
            // The media button receiver component lets button events reach the session; the
            // service's simple class name serves as the session tag.
            mediaSession = MediaSessionCompat(
                    App.ctx,
                    PlayerService::class.java.simpleName,
                    ComponentName(App.ctx, MediaButtonReceiver::class.java),
                    null)
            mediaSession?.setCallback(SessionCallback())
            handleMediaButtons()
            setSessionActivity()
            mediaSession?.isActive = true
        }
    }

    /**
     * Stays null until build() runs.
     */
    val use: MediaSessionCompat? get() = mediaSession

}
