package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter

import dorrevio.gmail.com.audiobookplayer.data.legacy.model.Chapter
import dorrevio.gmail.com.audiobookplayer.data.legacy.model.ItemRow

/**
 * Exposed through its companion object, which is the Comparator.
 */
class ChapterBookmarkComparator {

    companion object : Comparator<ItemRow> {
        override fun compare(a: ItemRow, b: ItemRow): Int {
            return when {
                a is Chapter && b is Chapter -> 2
                else -> 5
            }
        }
    }

}
