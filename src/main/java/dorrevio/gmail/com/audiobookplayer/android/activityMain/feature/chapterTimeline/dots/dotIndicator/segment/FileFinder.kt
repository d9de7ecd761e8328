/*
 * Gathers the active adapter position and the current file's duration into a FileData, and reports
 * failure when the duration is unknown.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration.DURATION_UNKNOWN
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration.Duration
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter

import javax.inject.Inject

import timber.log.Timber

class FileFinder @Inject constructor(
        private val adapter: ChapterAdapter,
        private val duration: Duration
) {

    fun get() : FileData {
        return FileData(true).apply {

            // DURATION_UNKNOWN means the file isn't known yet.

            adapterPosition = adapter.getActivePos()
            msEnd           = duration.value

            // The return inside apply leaves get() itself, so a failed result keeps the default
            // position and times; msStart stays 0 in either case.
            if(msEnd == DURATION_UNKNOWN) { return FileData(false) }
            else             { Timber.i("PROCESSING | FILE | Success | $this")  }
        }
    }
}
