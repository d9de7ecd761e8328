/*
 * Extrapolates the current playback position in milliseconds from the last reported position, the
 * time it was reported and the playback speed. While playing, it also writes that estimate back
 * into the current audiobook.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.util

import android.os.SystemClock

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Speed
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent

import javax.inject.Inject

class ExoPositionEstimator @Inject constructor(
    private val currentAudiobook: RepositoryAudiobookCurrent,
    private val position: Position,
    private val speed: Speed,
    private val playState: PlayState
) {

    private var msEstimatedPosition = 0L

    fun estimate(): Long {
        msEstimatedPosition = position.value
        // When not playing, the stored position is returned unchanged and the audiobook is not
        // updated.
        if (!playState.isPlaying()) return msEstimatedPosition

        // Elapsed time since the position was sampled is scaled by speed; e.g. 2000 ms passed at
        // speed 1.5 adds 3000 ms.
        val msTimePassed = SystemClock.elapsedRealtime() - position.valueTime
        val msTimeAdjusted = (msTimePassed * speed.get()).toLong()

        msEstimatedPosition += msTimeAdjusted
        currentAudiobook.value?.currentAudioFilePosition = msEstimatedPosition

        return msEstimatedPosition
    }
}
