/*
 * Builds the notification content by merging several reactive sources into one mutable
 * NotificationContent and pushing it to subscribers. Each source's callback sets its own field and
 * then calls updateContent. updateContent compares the result with the last emitted snapshot and
 * emits only when something changed. Because all callbacks write into the same content instance,
 * each emission carries the latest value from every source.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.notification

import com.f2prateek.rx.preferences2.RxSharedPreferences

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.StatisticsModel
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.PREF_DEFAULT_JUMP_BACK
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.PREF_JUMP_BACK_SECONDS
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Rewinder
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.SleepTimer
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayStateType
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationContentProvider @Inject constructor(
  private val rewinder: Rewinder,
  private val currentAudiobook: RepositoryAudiobookCurrent,
  private val playState: PlayState,
  private val rxSharedPreferences: RxSharedPreferences,
  private val sleepTimer: SleepTimer,
  private val statisticsModel: StatisticsModel
) {

  /**
   * Replays the latest content to each new subscriber; nothing is emitted until some field differs
   * from the defaults.
   */
  val updates: BehaviorSubject<NotificationContent> = BehaviorSubject.create()

  var content: NotificationContent = NotificationContent()
  /**
   * Snapshot of what was last emitted; it starts equal to the default content.
   */
  var lastContent: NotificationContent = NotificationContent()

  init {

    playState.stream.subscribeBy {
      // Reads the current value from stateSubject instead of the emitted item: the pause icon
      // while PLAYING, and the play icon for any other state or a missing value.
      content.btnPlayPause = if (playState.stateSubject.value == PlayStateType.PLAYING)
        R.drawable.ic_notification_pause else R.drawable.ic_notification_play
      updateContent()
    }

    currentAudiobook.stream.subscribeBy {
      // Falls back to "unknown" when there is no current audiobook or its label is null.
      content.title = currentAudiobook.value?.label ?: "unknown"
      updateContent()
    }

    rxSharedPreferences.getString(PREF_JUMP_BACK_SECONDS, PREF_DEFAULT_JUMP_BACK)
      .asObservable().map { it.toInt() }
      .subscribeBy {
        content.skipIntervalSeconds = it
        updateContent()
      }

    sleepTimer.stream.subscribeBy {
      content.sleep = it
      updateContent()
    }

    statisticsModel.percentStream.subscribeBy {
      content.percent = it
      updateContent()
    }

    statisticsModel.remainingStream.subscribeBy {
      content.remaining = it
      updateContent()
    }
  }

  private fun isNewContent(): Boolean {
    return content != lastContent
  }

  private fun updateContent() {
    if (isNewContent()) {
      // A copy is required because content is mutated in place; keeping the same reference would
      // make every later comparison equal and suppress all updates. Subscribers still receive the
      // live instance, which later callbacks keep changing.
      lastContent = content.copy()
      updates.onNext(content)
    }
  }
}
