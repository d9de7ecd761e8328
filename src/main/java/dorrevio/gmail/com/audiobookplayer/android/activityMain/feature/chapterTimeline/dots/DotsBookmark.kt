/*
 * Collects timeline dots for the bookmark rows that are visible in the chapter list. calculate
 * walks each position from the first to the last visible item. addDotIfBookmark turns every
 * laid-out row of the bookmark view type into a Dot at that row's vertical centre. Every call
 * clears and refills the same list, so a returned reference changes on the next call.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.view.Dot
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter

import javax.inject.Inject

@MainActivityScope
class DotsBookmark @Inject constructor(
        private val llm: LinearLayoutManager?,
        private val adapter: ChapterAdapter?
) {
    private val timelineColor = ContextCompat.getColor(App.ctx, R.color.colorPrimary)
    private val bookmarkWidth = App.ctx.resources.getDimension(R.dimen.timeline_point_bookmark_width)
    val list = ArrayList<Dot>()

    private fun addDotIfBookmark(pos: Int) {
        val view: View? = llm?.findViewByPosition(pos)
        if (view != null && llm?.getItemViewType(view) == ChapterAdapter.VIEW_TYPE_BOOKMARK) {
            // Centre of the row: a top of 100 and a bottom of 160 give 100 + 30 = 130.
            val pxPos = view.top + ((view.bottom - view.top) / 2F)
            list.add(Dot(pxPos, bookmarkWidth, timelineColor))
        }
    }

    fun calculate(): ArrayList<Dot> {
        list.clear()
        val startPos = llm?.findFirstVisibleItemPosition() ?: 0
        val endPos = llm?.findLastVisibleItemPosition() ?: 0
        for (pos in startPos..endPos) {
            addDotIfBookmark(pos)
        }
        return list
    }
}
