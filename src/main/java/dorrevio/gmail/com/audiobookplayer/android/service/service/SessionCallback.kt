/*
 * Translates media session transport callbacks into events published on EventBus, so the player
 * reacts to them without a direct reference to the session. Skip next and skip previous publish
 * the same jump events as fast forward and rewind, and onPause publishes the same ActionStop as
 * onStop.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.service

import android.support.v4.media.session.MediaSessionCompat

import dorrevio.gmail.com.audiobookplayer.events.ActionJumpBack
import dorrevio.gmail.com.audiobookplayer.events.ActionJumpForward
import dorrevio.gmail.com.audiobookplayer.events.ActionPlay
import dorrevio.gmail.com.audiobookplayer.events.ActionSeek
import dorrevio.gmail.com.audiobookplayer.events.ActionStop
import dorrevio.gmail.com.audiobookplayer.events.EventBus

import timber.log.Timber

class SessionCallback : MediaSessionCompat.Callback() {

    override fun onStop() { EventBus.publish(ActionStop()) }

    override fun onRewind() { EventBus.publish(ActionJumpBack()) }

    override fun onFastForward() { EventBus.publish(ActionJumpForward()) }

    /**
     * The requested position in milliseconds is passed through unchanged.
     */
    override fun onSeekTo(ms: Long) { EventBus.publish(ActionSeek(ms)) }

    /**
     * Skipping forward is treated as a jump forward, not as a move to another track.
     */
    override fun onSkipToNext() { EventBus.publish(ActionJumpForward()) }

    override fun onSkipToPrevious() { EventBus.publish(ActionJumpBack()) }

    override fun onPlay() {
        Timber.d("Event: onPlay()")
        EventBus.publish(ActionPlay())
    }

    override fun onPause() {
        // Pause publishes ActionStop, so subscribers receive the same event for pause as for stop.
        EventBus.publish(ActionStop())
        Timber.d("Event: onPause()")
    }

}
