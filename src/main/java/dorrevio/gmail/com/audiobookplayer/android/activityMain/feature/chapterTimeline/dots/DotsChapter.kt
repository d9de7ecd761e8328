/*
 * Builds timeline dots for chapter boundaries in the visible part of the chapter list. calculate
 * clears the shared list, then checks each visible position. It adds a dot at the top of any
 * chapter-type row, and a closing dot near the bottom of the row at the last chapter index. The
 * checks run in that order, so the last row can add its chapter dot and then the end dot.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.view.Dot
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter

import javax.inject.Inject

@MainActivityScope
class DotsChapter @Inject constructor(
        private val llm: LinearLayoutManager?,
        private val adapter: ChapterAdapter?
) {
    private val timelineColor = ContextCompat.getColor(App.ctx, R.color.colorPrimary)
    private val chapterWidth = App.ctx.resources.getDimension(R.dimen.timeline_point_chapter_width)
    private val halfChapterPoint = App.ctx.resources.getDimension(R.dimen.timeline_point_chapter_width) / 2
    val list = ArrayList<Dot>()

    private fun addDotIfChapter(pos: Int) {
        val view = llm?.findViewByPosition(pos)
        if (view != null && llm?.getItemViewType(view) == ChapterAdapter.VIEW_TYPE_CHAPTER) {
            // Position 0 moves its dot down by half the dot width: with a width of 8, a top of 0
            // gives 4.
            val pxPos = if (pos == 0) view.top + halfChapterPoint else view.top.toFloat()
            list.add(Dot(pxPos, chapterWidth, timelineColor))
        }
    }

    private fun addDotIfEnd(pos: Int) {
        // Compares against the last index of chapters, not of all adapter items. A null adapter or
        // an empty chapters list never matches.
        if (adapter?.chapters?.lastIndex == pos) {
            val view = llm?.findViewByPosition(pos)
            if (view != null) {
                val pxPos = view.bottom - halfChapterPoint
                list.add(Dot(pxPos, chapterWidth, timelineColor))
            }
        }
    }

    fun calculate(): ArrayList<Dot> {
        list.clear()
        val startPos = llm?.findFirstVisibleItemPosition() ?: 0
        val endPos = llm?.findLastVisibleItemPosition() ?: 0

        for (i in startPos..endPos) {
            addDotIfChapter(i)
            addDotIfEnd(i)
        }
        return list
    }

}
