package dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration

/**
 * Duration when track has not yet loaded.
 */
const val DURATION_UNKNOWN = -1L
