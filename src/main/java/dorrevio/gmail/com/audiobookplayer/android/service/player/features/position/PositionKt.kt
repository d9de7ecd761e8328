package dorrevio.gmail.com.audiobookplayer.android.service.player.features.position

/**
 * The default Position before initial setup.
 */
const val POSITION_DEFAULT = 0L

const val POSITION_SAVING_INTERVAL = 1000L
