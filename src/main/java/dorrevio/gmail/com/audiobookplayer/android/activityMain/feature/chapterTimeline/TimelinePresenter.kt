/*
 * Collects the timeline's line height, bookmark dots, chapter dots and indicator dot from injected
 * calculators and draws them on the main activity's TimelineView. At each lifecycle start it
 * subscribes to four sources: refresh pulses, chapter list scroll events, instant refreshes and
 * seekbar touch pulses. Every event calls getAndShow. A working flag makes a call that arrives
 * during a run skip instead of redrawing, and a JAMon monitor times each run. Subscriptions are
 * added to disposeOnStop from LifecycleDisposables.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import com.jamonapi.Monitor
import com.jamonapi.MonitorFactory
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.DotIndicator
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.DotsBookmark
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.DotsChapter
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.LineHeight
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.view.Dot
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.view.TimelineView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar.SeekbarPresenter
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

@MainActivityScope
class TimelinePresenter @Inject constructor(
    private val activity: MainActivity,
    private val lineHeight: LineHeight,
    private val chapter: DotsChapter,
    private val bookmark: DotsBookmark,
    private val indicator: DotIndicator,
    private val seekbarPresenter: SeekbarPresenter,
    private val refresh: Refresh
): LifecycleDisposables(activity.lifecycle) {

    /**
     * Lazy lookups resolve the views on first access, which is in quickRefresh at ON_START, so the
     * activity's layout must already contain them by then.
     */
    private val vTimeline by lazy { activity.findViewById<TimelineView>(R.id.vTimeline) }
    private val chapterRecyclerView by lazy { activity.findViewById<RecyclerView>(R.id.rvChapters) }

    init {
        Timber.e("DaggerTest Init TimelinePresenter")
    }

    //helpers
    private var monitor: Monitor? = null
    /**
     * Set before getData and cleared after showData returns. This makes overlapping getAndShow
     * calls log "Skipping - at work" and do nothing.
     */
    private var working = false

    fun getAndShow() {
        var dataMsg = "Skipping - at work"

        if (!working) {
            monitor = MonitorFactory.start()
            working = true

            // A failure in any calculator is logged and becomes null. Drawing is then skipped, but
            // the flag is still cleared and the monitor is still stopped below.
            val data = try {
                getData()
            } catch (e:Exception) {
                Timber.e("Could not get data for TimelinePresenter")
                Timber.e(e)
                null
            }

            data?.let {
                showData(it)
            }

            working = false
            monitor?.stop()
            // Logs the monitor's last run time and its running average.
            dataMsg = "Monitorr | [ ${monitor?.lastValue} | ${monitor?.avg} ]"
        }

        Timber.e(dataMsg)
    }

    fun getData() = AllData(
        lineHeight.get(),
        bookmark.calculate(),
        chapter.calculate(),
        indicator.get()
    )

    fun getMonitor() = monitor

    fun getWorking() = working

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun quickRefresh() {
        // Pulses are moved to the main thread before redrawing, because showData touches views.
        refresh.pulse.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                getAndShow()
            }).addTo(disposeOnStop)

        RxRecyclerView.scrollEvents(chapterRecyclerView)
            .subscribeBy(onNext = {
                getAndShow()
            }).addTo(disposeOnStop)

        refresh.instant.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                getData()
                getAndShow()
            }).addTo(disposeOnStop)

        seekbarPresenter.touchingTrackPulse.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                getAndShow()
            }).addTo(disposeOnStop)
    }

    //setters
    fun setMonitor(monitor: Monitor?) { this.monitor = monitor }
    /**
     * Together with getMonitor and getWorking, this exposes the guard and the monitor, so outside
     * code can read or reset them.
     */
    fun setWorking(value: Boolean) { this.working = value }

    //showData
    fun showData(allData: AllData) {
        // Old points are cleared first, so dots from an earlier run are not drawn again.
        // Everything planned below is rendered together by drawPlans.
        vTimeline.clearPoints()

        //line
        vTimeline.setLineHeight(allData.lineHeight)

        //indicator dot
        if (allData.dotIndicator.valid) vTimeline.planIndicator(allData.dotIndicator)

        //bookmark dots
        vTimeline.planPoints(allData.dotsBookmark)

        //chapterDots
        vTimeline.planPoints(allData.dotsChapter)

        vTimeline.drawPlans()
    }

    /**
     * One snapshot from getData. lineHeight may be null, and the indicator is only drawn when its
     * valid flag is set.
     */
    inner class AllData(
        val lineHeight: Int?,
        val dotsBookmark: ArrayList<Dot>,
        val dotsChapter: ArrayList<Dot>,
        val dotIndicator: Dot
    )
}
