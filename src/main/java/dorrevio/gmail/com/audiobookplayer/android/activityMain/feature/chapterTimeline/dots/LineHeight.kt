/*
 * Works out how far the timeline line should reach. That is the bottom of the final row when the
 * adapter's last item is fully visible, otherwise the layout manager's full height, and null
 * without a layout manager. Each call logs the result.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter

import javax.inject.Inject

import timber.log.Timber

@MainActivityScope
class LineHeight @Inject constructor(
        private val llm: LinearLayoutManager?,
        private val adapter: ChapterAdapter?,
) {

    fun get(): Int? {
        val lastLocation: Int? = llm?.findLastCompletelyVisibleItemPosition()

        // With 12 items, a last fully visible position of 11 selects the bottom of row 11.
        val out = if (lastLocation != null && adapter != null && adapter.itemCount == (lastLocation + 1) ) {
            val lastView: View? = llm?.findViewByPosition(lastLocation)
            lastView?.bottom
        } else {
            llm?.height
        }
        Timber.i("TimelinePresenter - LineHeight = $out | $lastLocation | ${adapter?.itemCount}")
        return out
    }
}
