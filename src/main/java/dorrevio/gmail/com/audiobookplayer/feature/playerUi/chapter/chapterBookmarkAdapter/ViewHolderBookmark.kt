/*
 * Binds one bookmark row: the bookmark title and its position in its audio file, shown after an
 * "@". Tapping the row opens the bookmark edit screen through the navigation controller of the
 * activity's nav host fragment, passing the bookmark id in a bundle under KEY_BOOKMARK_ID. A null
 * bookmark leaves the row unchanged.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.Bookmark
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark.KEY_BOOKMARK_ID
import dorrevio.gmail.com.audiobookplayer.util.TimeDisplay

class ViewHolderBookmark(val vRow: View, val adapter: ChapterAdapter
) : RecyclerView.ViewHolder(vRow)
{
    fun bind(bookmark: Bookmark?, index: Int) {
        vRow.apply {
            bookmark?.let {
                bindBookmarkTimeline(vRow, index)
                findViewById<TextView>(R.id.tvBookmarkLabel).text = bookmark.title
                // The second argument to TimeDisplay.getFormattedDuration is passed as false here.
                val bookmarkTimeFormatted = "@" + TimeDisplay.getFormattedDuration(bookmark.audioFilePosition, false)
                findViewById<TextView>(R.id.tvBookmarkTime).text = bookmarkTimeFormatted
                setOnClickListener {
                    val bundle = Bundle()
                    // A bookmark without an id ignores taps, since there is no id to hand to the
                    // edit screen.
                    bookmark.id?.let {
                        bundle.putInt(KEY_BOOKMARK_ID, it)
                        // Requires the activity to hold a fragment with id fragmentNavHost; if it
                        // is absent, the !! throws.
                        NavHostFragment.findNavController(adapter.mainActivity.supportFragmentManager.findFragmentById(R.id.fragmentNavHost)!!)
                                .navigate(R.id.action_global_bookmarkFragmentEdit, bundle)
                    }
                }
            }
        }
    }

    private fun bindBookmarkTimeline(v: View, index: Int) {

    }

    private fun isLastIndex(index: Int) = index == adapter.chapters.lastIndex
    private fun isFirstIndex(index: Int) = index == 0
    private fun isChapterEnd(index: Int) = when (adapter.chapters.getOrNull(index + 1)) {
        null -> true
        is AudioFile -> true
        is Bookmark -> false
        else -> false
    }
}
