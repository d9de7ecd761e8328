package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter

/**
 * -1 is the same sentinel ChapterAdapter uses for an unknown active row.
 */
const val NO_ADAPTER_POSITION = -1
