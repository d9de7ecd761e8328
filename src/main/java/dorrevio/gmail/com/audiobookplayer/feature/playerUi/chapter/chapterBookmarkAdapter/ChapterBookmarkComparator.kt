package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter

import dorrevio.gmail.com.audiobookplayer.data.legacy.model.Bookmark
import dorrevio.gmail.com.audiobookplayer.data.legacy.model.Chapter
import dorrevio.gmail.com.audiobookplayer.data.legacy.model.ItemRow

/**
 * Exposed through its companion object, which is the Comparator. Rows are ordered as in the chapter
 * list: by chapter path, each chapter before its bookmarks, and bookmarks by position.
 */
class ChapterBookmarkComparator {

    companion object : Comparator<ItemRow> {
        override fun compare(a: ItemRow, b: ItemRow): Int {
            return compareValuesBy(a, b, { (it as? Chapter)?.path ?: (it as? Bookmark)?.chapterPath }, { it is Bookmark }, { (it as? Bookmark)?.position })
        }
    }

}
