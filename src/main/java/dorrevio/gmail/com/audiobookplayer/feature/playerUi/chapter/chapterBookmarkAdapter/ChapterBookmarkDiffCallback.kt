/*
 * Tells DiffUtil how two lists of chapter and bookmark rows relate. Chapters are matched by path
 * and bookmarks by id. Contents count as equal only when the row's own fields match, and also
 * whether it is the last row and the kind of the row that follows it.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter

import androidx.recyclerview.widget.DiffUtil

import dorrevio.gmail.com.audiobookplayer.data.legacy.model.Bookmark
import dorrevio.gmail.com.audiobookplayer.data.legacy.model.Chapter
import dorrevio.gmail.com.audiobookplayer.data.legacy.model.ItemRow

class ChapterBookmarkDiffCallback(
    private val old: List<ItemRow>,
    private val new: List<ItemRow>
) : DiffUtil.Callback() {

    /**
     * A Chapter and a Bookmark never count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val itemOld = old[oldItemPosition]
        val itemNew = new[newItemPosition]

        return when {
            itemOld is Chapter && itemNew is Chapter -> itemOld.path == itemNew.path
            itemOld is Bookmark && itemNew is Bookmark -> itemOld.id == itemNew.id
            else -> false
        }
    }

    /**
     * Example: old [Ch1, Ch2] and new [Ch1, Bm, Ch2]; Ch1 is followed by a Chapter in the old list
     * and by a Bookmark in the new one, so this returns false and Ch1 is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val itemOld = old[oldItemPosition]
        val itemNew = new[newItemPosition]
        // getOrNull gives null past the end, so two last rows pass the neighbour check through the
        // null case.
        val nextItemOld = old.getOrNull(oldItemPosition+1)
        val nextItemNew = new.getOrNull(newItemPosition+1)


        if (itemOld is Chapter && itemNew is Chapter) {

            // Name changed
            if (itemOld.label != itemNew.label) return false

            // Chapter changed whether it is the last item
            if ((old.lastIndex == oldItemPosition) != (new.lastIndex == newItemPosition)) return false

            // Following item must be of the same kind in both lists
            if ((nextItemOld is Chapter && nextItemNew is Chapter)
                    || (nextItemOld is Bookmark && nextItemNew is Bookmark)
                    || (nextItemOld == null && nextItemNew == null)) {
                return true
            } else {
                return false
            }
        } else if (itemOld is Bookmark && itemNew is Bookmark) {
            // Only position, title and note are compared; other bookmark fields do not trigger a
            // rebind.
            if (itemOld.position != itemNew.position) return false

            if (itemOld.title != itemNew.title) return false

            if (itemOld.note != itemNew.note) return false

            // Bookmark changed whether it is the last item
            if ((old.lastIndex == oldItemPosition) != (new.lastIndex == newItemPosition)) return false

            // Following item must be of the same kind in both lists
            if ((nextItemOld is Chapter && nextItemNew is Chapter)
                    || (nextItemOld is Bookmark && nextItemNew is Bookmark)
                    || (nextItemOld == null && nextItemNew == null)) {
                return true
            } else {
                return false
            }
        }

        // Reached only for pairs that are not two Chapters or two Bookmarks, which areItemsTheSame
        // already rejects.
        return false
    }

    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size
}
