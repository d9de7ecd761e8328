/*
 * Shows an audiobook's listening percent on a row's circular cover progress bar and its percent
 * label. bind picks the source: the live statistics value for the book that is playing, or the
 * stored value read from the database on a background coroutine. showPercent then updates the
 * views on the main thread.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.bind

import android.view.View
import android.widget.TextView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.StatisticsModel
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.util.extensions.visible

import info.abdolahi.CircularMusicProgressBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

class BinderPercent(
        private val db: StorytellerDatabase,
        private val v: View,
        private val statisticsModel: StatisticsModel) {

    private fun getPercent(audiobook: Audiobook): Int {
        // A file path with no stored row gives 0.
        return db.audiobookPercentDao().getPercent(audiobook.filePath)?.percent ?: 0
    }

    fun bind(audiobook: Audiobook) {
        // Marks the row with its book, so a late percent of a former book is not shown on it.
        v.setTag(R.id.tvCoverPercent, audiobook.filePath)
        GlobalScope.launch {
            if (audiobook.isPlaying) {
                // Uses the current value of the shared statistics subject; if there is none, 0 is
                // shown.
                val percent = statisticsModel.percentSubject.value
                showPercent(percent?.toInt() ?: 0)
                Timber.i(" Binding from model $percent Percent to BookViewHolder")
            } else {
                // Both awaits below return the same single database result.
                val percent = async { getPercent(audiobook) }
                Timber.i(" Binding ${percent.await()} Percent to BookViewHolder")
                if (v.getTag(R.id.tvCoverPercent) == audiobook.filePath) showPercent(percent.await())
            }
        }
    }

    /**
     * Sets the bar without animation and sets the label text, so 37 shows as "37%".
     */
    fun showPercent(percent: Int) = GlobalScope.launch(Dispatchers.Main) {
        v.findViewById<CircularMusicProgressBar>(R.id.ivCover).visible()
        v.findViewById<CircularMusicProgressBar>(R.id.ivCover)?.setValueWithNoAnimation(percent)
        v.findViewById<TextView>(R.id.tvCoverPercent)?.visible()
        v.findViewById<TextView>(R.id.tvCoverPercent)?.text = percent.toString() + "%"
    }
}
