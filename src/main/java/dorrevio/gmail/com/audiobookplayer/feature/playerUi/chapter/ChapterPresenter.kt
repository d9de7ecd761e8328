/*
 * Turns a chosen chapter into playback by handing its audio file to the injected MediaPlayer,
 * always with 0L as the second argument.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter

import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile

import javax.inject.Inject

@MainActivityScope
class ChapterPresenter @Inject constructor(
    private val mediaPlayer: MediaPlayer
) {

    fun play(audioFile: AudioFile) {
        mediaPlayer.play(audioFile, 0L)
    }
}
