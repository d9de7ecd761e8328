/*
 * Caps a call chain: counts calls since start() and reports true once over 1000.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment

import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope

import javax.inject.Inject

@MainActivityScope
class RecursionLimiter @Inject constructor(
) {
    private val recursionLimit = 1000
    private var recursionCount = 0

    fun count() { recursionCount += 1 }
    fun getCount() : Int = recursionCount
    fun isLimitReached() : Boolean {
        count()
        // Checking counts too, so the 1001st check after start() is the first true.
        return recursionCount > recursionLimit
    }
    fun start() { recursionCount = 0 }
}
