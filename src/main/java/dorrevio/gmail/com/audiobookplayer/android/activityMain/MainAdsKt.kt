package dorrevio.gmail.com.audiobookplayer.android.activityMain

/**
 * Chooses the TEST_ or LIVE_ app id and ad unit.
 */
const val testAds: Boolean = false

const val LIVE_ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000"

const val LIVE_AD_UNIT_LIBRARY = "ca-app-pub-0000000000000000/0000000000"

const val TEST_AD_UNIT_LIBRARY = "ca-app-pub-3940256099942544/6300978111"

const val TEST_ADMOB_APP_ID = "ca-app-pub-3940256099942544~3347511713"
