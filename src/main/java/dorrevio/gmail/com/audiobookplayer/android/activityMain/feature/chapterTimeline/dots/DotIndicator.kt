package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.indicator.INVALID_MARGIN
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.indicator.IndicatorView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment.SegmentFinder
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.view.Dot
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter

import javax.inject.Inject

@MainActivityScope
class DotIndicator @Inject constructor(
        private val llm: LinearLayoutManager?,
        private val adapter: ChapterAdapter?,
        private val segmentFinder: SegmentFinder,
        private val indicatorView: IndicatorView,
) {

    private val indicatorColor = ContextCompat.getColor(App.ctx, R.color.md_red_400)
    private val indicatorWidth = App.ctx.resources.getDimension(R.dimen.timeline_point_indicator_width)
    private val halfIndicator = App.ctx.resources.getDimension(R.dimen.timeline_point_indicator_width) / 2

    fun get(): Dot {

        val segment = segmentFinder.getSegment()
        // A failed segment lookup returns a placeholder Dot with a null position and zero width
        // and colour, the same shape as the INVALID_MARGIN case below.
        if(!segment.success) return  Dot(null, 0f,0, false)
        val indicatorPx = indicatorView.getPx(segment)

        // getPx signals "no position" with INVALID_MARGIN. It gets the same placeholder as a failed
        // segment, so callers only need to handle one empty case.
        return if (indicatorPx == INVALID_MARGIN) Dot(null, 0f,0, false)
                else Dot(indicatorPx,
                    indicatorWidth,
                    indicatorColor,)
    }

}
