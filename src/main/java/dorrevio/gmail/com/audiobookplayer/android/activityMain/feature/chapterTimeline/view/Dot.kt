/*
 * Holds one circle to draw: its vertical pixel position, diameter and colour; a null position
 * means it is not drawn.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.view

open class Dot (
    var locationPx: Float?=null,
    var width: Float=0f,
    var color:Int=0,
    var valid: Boolean=true
){
    override fun toString(): String {
        return "Dot(" +
                " px=$locationPx" +
                " | width=$width" +
                " | color=$color)"
    }
}
