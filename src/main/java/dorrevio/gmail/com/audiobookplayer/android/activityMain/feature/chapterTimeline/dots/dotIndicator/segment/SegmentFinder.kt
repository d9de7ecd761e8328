package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment

import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar.SeekbarPresenter
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.Bookmark
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter

import javax.inject.Inject

@MainActivityScope
class SegmentFinder @Inject constructor(
        private val adapter: ChapterAdapter,
        private val fileFinder: FileFinder,
        private val position: Position,
        private val recursionLimiter: RecursionLimiter,
        private val seekbarPresenter: SeekbarPresenter
) {

    /**
     * Replaced on each getSegment call. checkSegment reads its start and end times.
     */
    var file = FileData(false)


    fun getSegment(): SegmentResult {

        file = fileFinder.get()

        var segment = SegmentResult(false)

        if(file.success) {

            // The limiter is activity-scoped, so the count is reset here. Otherwise earlier
            // searches would use up the 1000-step limit.
            recursionLimiter.start()
            segment = checkSegment(adapter.getActivePos())     // forward recursion
        }
        return segment
    }

    // Checks the segment starting at the given position and moves on to the next one until the
    // current playback position lies within its bounds.

    private fun checkSegment(trueStartPos: Int): SegmentResult {

        if(recursionLimiter.isLimitReached()) { return SegmentResult(false) }

        // Start time of the segment: a bookmark's own position, or the start of the file for a chapter

        adapter.chapters.getOrNull(trueStartPos)?.let { chapter ->

            val start : Long

            when (chapter) {
                is AudioFile -> start = file.msStart
                is Bookmark -> start = chapter.audioFilePosition ?: return SegmentResult(false)
                else        -> return SegmentResult(false)
            }

            // End time of the segment: the next bookmark's position, or the end of the file for a
            // chapter or the end of the list

            val endPos = trueStartPos + 1
            val next = adapter.chapters.getOrNull(endPos) ?: ItemEndReached()

            val end   : Long

            when (next) {
                is AudioFile -> end = file.msEnd
                is Bookmark -> end = next.audioFilePosition ?: return SegmentResult(false)
                is ItemEndReached -> end = file.msEnd
                else -> return SegmentResult(false)
            }

            // While the user drags the seekbar, the touched position is used instead of the
            // playback position.
            val ms = if (seekbarPresenter.isTouchingTrack) { seekbarPresenter.positionByUserTouch.toLong() }
                     else                                  { position.value }

            // Past this segment's end: try the next item. The walk only moves forward, one
            // recursion per item, so a long run of items can hit the limit.
            if( end < ms)           { return checkSegment(endPos) }

            // # Success - start <= position <= end

            return if(end != 0L && start <= ms && end >= ms) {

                // Example: start 60000, end 120000 and position 90000 give percent 0.5. A null end
                // position marks the list end.
                SegmentResult(
                        success = true,
                        adapterPositionStart = trueStartPos,
                        adapterPositionEnd = endPos.takeIf { next !is ItemEndReached },
                        percent = (ms - start).toFloat() / (end - start)
                )
            }
            else { SegmentResult(false)  }
        }

        // Reached when the start position has no item, such as with an empty list.
        return SegmentResult(false)
    }
}
