package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.indicator

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment.SegmentResult
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter

import javax.inject.Inject

import timber.log.Timber

// Margin value for an indicator position that could not be calculated.

const val INVALID_MARGIN = -1f

/**
 * Turns a segment into a pixel offset using the item views currently laid out, so the result
 * changes with scrolling.
 */
class IndicatorView @Inject constructor(
        private val llm: LinearLayoutManager?,
        private val chapterAdapter: ChapterAdapter?
) {

    // Pixel offset of the indicator for the given segment, or -1 when it can't be calculated

    fun getPx(segment: SegmentResult) : Float {
        val segmentViews = SegmentViews(segment)
        // INVALID_MARGIN is returned when the start view isn't laid out or no end point can be
        // found.
        return segmentViews.getPx() ?: INVALID_MARGIN
    }


    //##############################################################################################
    ////      SegmentView(s)
    //##############################################################################################

    // The views at the start and end of a segment, which may or may not currently be laid out.

    inner class SegmentViews(
            private val segment: SegmentResult
    ) {

        val top = SegmentView(segment.adapterPositionStart)
        val bottom = SegmentView(segment.adapterPositionEnd)


        // Interpolates between the start and end points by the segment's percentage.

        fun getPx(): Float? {

            val s = top.pointPx()
            return if (s != null) {

                // Without an end view, the bottom of the start view is used as the end point.

                val e = if (bottom.exists()) { bottom.pointPx()          }
                        else                 { Timber.i("ViewCalc | Last Item")
                                               // bottom.exists() is false both for a segment that
                                               // ends at the list end and for an end item scrolled
                                               // out of view.
                                               top.finalPointPx()        }

                if (e != null) {

                    // Example: s 100, e 300 and percent 0.25 give 100 + 200 * 0.25 = 150.
                    val length = (e - s)

                    (s + length * segment.percent).also { px ->

                        Timber.i("ViewCalc | Pixels | ( s | e | l | px ) | ( $s | $e | $length | $px )")
                    }

                } else { null }

            } else { null  }
        }
    }


    inner class SegmentView(
            private val adapterPosition : Int?
    ) {

        /**
         * finalPointPx keeps the end point half the indicator width above the view's bottom.
         */
        private val halfIndicatorPx = (App.ctx.resources.getDimension(R.dimen.timeline_point_indicator_width) / 2)

        /**
         * Null when the position is null or its item is not laid out.
         */
        var view : View? = if(adapterPosition != null){ llm?.findViewByPosition(adapterPosition) } else { null }
        var type : Int?  = if(adapterPosition != null){ chapterAdapter?.getItemViewType(adapterPosition) } else { null }

        init {
            Timber.i("ViewCalc | View | pos=" + adapterPosition + " type=$type view=${view != null}")
            Timber.i("ViewCalc | View | top=" + view?.top + " height=${getHeightPx()}")
            Timber.i("ViewCalc | View | adapter=(" + (chapterAdapter != null) + ")" )
        }

        private fun getHalfHeightPx() : Float? = getHeightPx()?.div(2)
        private fun getHeightPx() : Float? = view?.let { v -> (v.bottom - v.top).toFloat() }


        fun exists() : Boolean = view != null

        fun finalPointPx() : Float? =
                view?.let { v -> (v.bottom.toFloat() - halfIndicatorPx) }


        // Chapters point at the top of their view, bookmarks at the middle; other types at the top.

        fun pointPx() : Float? {
            val offset = when(type) {

                ChapterAdapter.VIEW_TYPE_CHAPTER -> 0f
                ChapterAdapter.VIEW_TYPE_BOOKMARK -> getHalfHeightPx()
                else -> null
            }

            // View.top is relative to the parent, so all points share the list's coordinates.
            return view?.let { v -> v.top + (offset ?: 0f) }
        }

    }

}
