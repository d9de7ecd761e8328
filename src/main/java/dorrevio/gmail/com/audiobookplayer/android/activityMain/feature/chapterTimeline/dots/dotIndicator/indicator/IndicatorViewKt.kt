@file:JvmName("IndicatorViewKt")

package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.indicator

// Margin value for an indicator position that could not be calculated.

const val INVALID_MARGIN = -1f
