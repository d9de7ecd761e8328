/*
 * Binds one audio-file row of the chapter list: the label, the duration, a separator shown above
 * every row but the first, and a playing marker on the row whose file path matches the file in the
 * adapter's current-position repository. The playing row writes its adapter position into the
 * adapter's active position, and a row that stops matching clears it, so the adapter always knows
 * which row is marked. Tapping a row opens the adapter's chapter options dialog for that file.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.Bookmark
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile

class ViewHolderAudioFile(val vRow: View, val adapter: ChapterAdapter, val preparer: Preparer
                          ) : RecyclerView.ViewHolder(vRow)
{
    fun bind(audioFile: AudioFile?, index: Int) {
        vRow.apply {
            // A null item leaves the row's views as they were.
            if (audioFile != null) {
                findViewById<View>(R.id.vChapterSeparator).visibility = if (isFirstIndex(index)) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.tvChapterLabel).text = audioFile.label
                // If the repository's current value is not an AudioFile, the safe cast gives null
                // and the path is compared against null.
                when (audioFile.filePath == (adapter.repositoryCurrentPosition.currentAudioFile.value as? AudioFile)?.filePath) {
                    true -> bindPlaying()
                    false -> bindNotPlaying()
                }
                findViewById<TextView>(R.id.tvChapterTime).text = audioFile.formattedDuration
                // Tapping opens the chapter options dialog
                setOnClickListener { adapter.dialogChapterOptions.show(audioFile) }
            }
        }
    }

    private fun bindPlaying() {
        vRow.apply {
            adapter.setActivePos(adapterPosition)
            findViewById<View>(R.id.playingIndicator).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvChapterLabel).setTypeface(null, Typeface.BOLD)
        }
    }

    private fun bindNotPlaying() {
        vRow.apply {
            // Only clears the active position when this row held it, so rebinding another row as
            // not playing does not erase the playing row's claim.
            if (adapter.getActivePos() == adapterPosition) adapter.setActivePos(NO_ADAPTER_POSITION)
            findViewById<View>(R.id.playingIndicator).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvChapterLabel).setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun isLastIndex(index: Int) = index == adapter.chapters.lastIndex
    private fun isFirstIndex(index: Int) = index == 0
    /**
     * True when the next item is absent or an AudioFile, i.e. this is the last row of its chapter.
     */
    private fun isChapterEnd(index: Int) = when (adapter.chapters.getOrNull(index + 1)) {
        null -> true
        is AudioFile -> true
        is Bookmark -> false
        else -> false
    }
}
