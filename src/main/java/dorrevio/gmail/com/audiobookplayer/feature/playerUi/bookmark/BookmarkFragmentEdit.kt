package dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark

/**
 * Key for a bookmark id; its string value equals the constant's name.
 */
const val KEY_BOOKMARK_ID = "KEY_BOOKMARK_ID"
