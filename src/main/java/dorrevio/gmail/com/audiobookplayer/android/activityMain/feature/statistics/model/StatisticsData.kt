package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model

import kotlin.math.max

class StatisticsData {

    /* ATTRIBUTES */

    var msTotal = 0L
        private set
    var msCompleted = 0L
        private set
    var msRemaining = 0L
        get() = max(field, 0L)
        private set
    private var msCurrentPosition = 0L
    private var percentCompleted = Percent()

    /**
     * True until the playing chapter is accounted, so chapters added before it count as completed
     * and those after it as remaining.
     */
    private var isListened = true



    /* Override*/

    override fun toString(): String {

        return "total=${msTotal} completed=${msCompleted} remaining=${msRemaining} percent=${getPercentCompleted()}"
    }

    /* Public Methods */

    /**
     * If current user position needs updating
     */
    fun setCurrentPosition(ms: Long?){

        msCurrentPosition = ms ?: 0L
    }

    /**
     * Add @param ms to { msRemaining } if isListened false
     * else add @param ms to { msCompleted }
     */
    fun addChapterTime(ms: Long?){

        if(ms != null){
            msTotal += ms

            if(isListened)
                msCompleted += ms
            else
                msRemaining += ms

        }
    }

    /**
     * Add @param ms to { msTotal }
     * Add { msCurrentPosition } to { msCompleted }
     * Add ( @param ms - { msCurrentPosition }) to { msRemaining }
     */
    fun addCurrentChapterTime(ms: Long?){

        // Set before the later chapters are added so they count as remaining; reset restores true
        // for the next pass.
        isListened = false

        if(ms != null){
            msTotal += ms
            msCompleted += msCurrentPosition
            msRemaining += ms - msCurrentPosition
        }
    }

    fun reset(){

        msTotal = 0L
        msCompleted = 0L
        msRemaining = 0L
        msCurrentPosition = 0L
        isListened = true
    }

    fun getPercentCompleted(): Percent{

        val percentCompleted = Percent()
        percentCompleted.fraction = msCompleted
        // Built fresh from the current sums, e.g. 30000 of 120000 ms gives 25 percent.
        percentCompleted.total = msTotal
        return percentCompleted
    }



}
