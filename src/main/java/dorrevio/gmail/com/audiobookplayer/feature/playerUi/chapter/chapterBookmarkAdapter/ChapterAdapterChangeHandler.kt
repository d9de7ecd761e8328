/*
 * Keeps the ChapterAdapter that creates it and a private, initially empty list of ItemRow rows.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter

import dorrevio.gmail.com.audiobookplayer.data.legacy.model.ItemRow

class ChapterAdapterChangeHandler (
        private val adapter: ChapterAdapter
) {

    private val newList = ArrayList<ItemRow>()

}
