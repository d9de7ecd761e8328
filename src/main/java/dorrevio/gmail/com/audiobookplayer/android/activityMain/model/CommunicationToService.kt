/*
 * Gives callers one entry point for playback commands. Each method except stopPlaying calls
 * PlayerService.start() first, and most then publish a matching action object on the EventBus.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.model

import dorrevio.gmail.com.audiobookplayer.android.service.service.PlayerService
import dorrevio.gmail.com.audiobookplayer.events.ActionExoReset
import dorrevio.gmail.com.audiobookplayer.events.ActionExoResetIfPath
import dorrevio.gmail.com.audiobookplayer.events.ActionJumpBack
import dorrevio.gmail.com.audiobookplayer.events.ActionJumpForward
import dorrevio.gmail.com.audiobookplayer.events.ActionSeek
import dorrevio.gmail.com.audiobookplayer.events.ActionStop
import dorrevio.gmail.com.audiobookplayer.events.ActionTogglePlay
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommunicationToService @Inject constructor() {

  fun fastForward() {
    PlayerService.start()
    EventBus.publish(ActionJumpForward())
  }

  fun playPath() {
    PlayerService.start()
  }

  fun prepareFirstChapter() {
    PlayerService.start()
  }

  fun reset() {
    PlayerService.start()
    EventBus.publish(ActionExoReset())
  }

  /**
   * A null path does nothing at all: the service is not started and no action is published.
   */
  fun resetIfPath(path: String?) {
    path?.let {
      PlayerService.start()
      EventBus.publish(ActionExoResetIfPath(it))
    }
  }

  fun rewind() {
    PlayerService.start()
    EventBus.publish(ActionJumpBack())
  }

  /**
   * A null progress is ignored entirely; otherwise the Long is passed to ActionSeek unchanged.
   */
  fun seekTo(progress: Long?) {
    progress?.let {
      PlayerService.start()
      EventBus.publish(ActionSeek(it))
    }
  }

  /**
   * Unlike the other commands, this publishes without calling PlayerService.start() first.
   */
  fun stopPlaying() {
    EventBus.publish(ActionStop())
  }

  fun togglePlay() {
    PlayerService.start()
    EventBus.publish(ActionTogglePlay())
  }
}
