/*
 * Coordinates one shared audio player and its feature helpers by reacting to streams rather than
 * direct calls. Saved-position events from the repository pick the file to prepare and the offset
 * to seek to. Play-state changes start the service or move on to the next file. Event-bus actions
 * pause and release the player. Wherever a file is loaded with a position, preparing comes before
 * seeking, and only play() also starts playback.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player

import dorrevio.gmail.com.audiobookplayer.android.service.audio.BecomingNoisyReceiver
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.AudioFileOrder
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.AudioFocus
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Controls
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Rewinder
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Seeker
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.SleepTimer
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Speed
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration.Duration
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.error.Error
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayStateType
import dorrevio.gmail.com.audiobookplayer.android.service.service.PlayerService
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFilePosition
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFilePositionNull
import dorrevio.gmail.com.audiobookplayer.events.ActionExoReset
import dorrevio.gmail.com.audiobookplayer.events.ActionExoResetIfPath
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class MediaPlayer @Inject constructor(val exoPlayer: ExoPlayer,
                                      val position: Position,
                                      val playState: PlayState,
                                      private val preparer: Preparer,
                                      val speed: Speed,
                                      private val rewinder: Rewinder,
                                      private val audioFocus: AudioFocus,
                                      private val sleepTimer: SleepTimer,
                                      val controls: Controls,
                                      private val duration: Duration,
                                      private val seeker: Seeker,
                                      private val becomingNoisyReceiver: BecomingNoisyReceiver,
                                      private val error: Error,
                                      val audioFileOrder: AudioFileOrder,
                                      private val db: StorytellerDatabase,
                                      private val repositoryCurrentPosition: RepositoryCurrentPosition) {

    /**
     * Subscriptions are made once, at construction, so each reaction lasts as long as this
     * singleton.
     */
    init {
        playState.stream.subscribeBy {
            when (it) {
                // Only PLAYING has an effect in this subscription; every other state falls through
                // to the empty branch.
                PlayStateType.PLAYING -> PlayerService.start()
                else -> {}
            }
        }

        EventBus.listen(ActionExoReset::class.java).subscribeBy {
            reset()
        }

        EventBus.listen(ActionExoResetIfPath::class.java).subscribeBy {
            resetIfPath(it.path)
        }

        // Two subscriptions split the saved-position stream by subtype; this one handles a known
        // file and offset, running the DAO lookup on the io scheduler and switching to the main
        // thread before touching the player.
        repositoryCurrentPosition.newAudiobookSavedPositions
            .observeOn(Schedulers.io())
            .filter { it is AudioFilePosition }
            .cast(AudioFilePosition::class.java)
            .map {
                // Pairs the file looked up by path with the saved offset so both reach the
                // subscriber together.
                Pair(db.audioFileDao().getAudioFile(it.filePath), it.filePosition)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { (audioFile, position) ->
                Timber.e("Test55 newAudioBookSavedPos AFP with af=$audioFile")
                preparer.prepare(audioFile)
                seeker.seekTo(position)
            }

        // When the new audiobook has no saved position, playback falls back to the first file in
        // the order, from offset 0.
        repositoryCurrentPosition.newAudiobookSavedPositions
            .filter { it is AudioFilePositionNull }
            .cast(AudioFilePositionNull::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                val first = audioFileOrder.getFirst()
                Timber.e("Test55 newAudioBookSavedPos AFP null preparing ${first}")
                preparer.prepare(first)
                seeker.seekTo(0)
            }

        // On ENDED only the next file is prepared; no seek or play call follows here.
        playState.stream
            .filter { it == PlayStateType.ENDED }
            .subscribeBy {
                val next = audioFileOrder.getNext()
                preparer.prepare(next)
            }
    }

    fun resetIfPath(path: String?) {
        // If the current value is not an AudioFile, the right side is null, so a null path still
        // triggers reset; a path of "a.mp3" with current file "a.mp3" also resets.
        if (path == (repositoryCurrentPosition.currentAudioFile.value as? AudioFile)?.filePath) reset()
    }

    fun reset() {
        Timber.e("Delete | reset() reached Service")
        // Pauses through controls before the underlying player is released.
        controls.pause()
        exoPlayer.release()
    }

    fun play(audioFile: AudioFile, position: Long? = 0) {
        preparer.prepare(audioFile)
        // A null position is treated as 0, so play(file, null) starts from the beginning.
        seeker.seekTo(position ?: 0)
        controls.play()
    }
}
