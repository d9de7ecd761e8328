/*
 * Left and right pixel bounds, width and colour of the timeline bar.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.view

data class Line(
    var left: Int = 0,
    var right: Int = 0,
    var width: Float = 0f,
    var color: Int = 0
)
