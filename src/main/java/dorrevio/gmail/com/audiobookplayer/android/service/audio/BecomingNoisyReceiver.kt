/*
 * Stops playback when Android reports that audio is about to become noisy, such as when headphones
 * are disconnected, by publishing ActionStop on the event bus. It follows the play state stream
 * and keeps itself registered with the application context only while playback is PLAYING, using
 * the registered flag to pair each register call with a later unregister.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayStateType
import dorrevio.gmail.com.audiobookplayer.events.ActionStop
import dorrevio.gmail.com.audiobookplayer.events.EventBus

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class BecomingNoisyReceiver @Inject constructor(
  private val playState: PlayState
): BroadcastReceiver() {

  private val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
  private var registered = false

  init {
    playState.stream.subscribeBy { state ->
      if (state == PlayStateType.PLAYING && !registered) {
        try {
          App.ctx.registerReceiver(this, filter)
        } catch (e: Exception) {
        }
        registered = true
      } else if (registered) {
        try {
            App.ctx.unregisterReceiver(this)
          } catch (e: Exception) {
          }
        registered = false
      }
    }
  }

  override fun onReceive(context: Context, intent: Intent) {
    // Only the becoming-noisy action triggers a stop; other intents are ignored.
    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
      EventBus.publish(ActionStop())
    }
  }
}
