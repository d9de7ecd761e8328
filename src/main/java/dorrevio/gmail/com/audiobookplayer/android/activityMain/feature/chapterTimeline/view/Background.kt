package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.view

/**
 * Width is only ever widened by TimelineView; after setWidth, xMiddle is half of it.
 */
data class Background(
    private var width: Float = 0f,
    var xMiddle: Float=0f,
    var oldWidth: Float=0f,
    var widthChanged: Boolean=false
) {
    fun getWidth(): Float = width

    // Changing the width also marks it as changed and recentres xMiddle
    fun setWidth (w: Float) {
        widthChanged=true
        width=w
        xMiddle=width/2
    }
}
