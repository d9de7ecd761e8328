/*
 * Binds the sleep-timer controls in the main activity's layout to TimerPresenter. It registers
 * itself with the presenter on construction, attaches the click listener on resume and removes it
 * on pause. It also exposes the setters the presenter calls to swap the icon, show the remaining
 * time and open the timer dialog. The views are looked up lazily, so the first access must come
 * after the activity's layout has been set.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables

import javax.inject.Inject

@MainActivityScope
class TimerView @Inject constructor(
    private val activity: MainActivity,
    private val timerPresenter: TimerPresenter
) : LifecycleDisposables(activity.lifecycle) {

    /**
     * The lookup result, including a null, is cached on first access, which is why every use of it
     * is null-safe.
     */
    val clTimer: ConstraintLayout? by lazy { activity.findViewById<ConstraintLayout>(R.id.clTimer) }

    val tvTimer: TextView? by lazy { activity.findViewById<TextView?>(R.id.tvTimer) }

    init {
        // The presenter reaches this view only through this reference, so its callbacks do nothing
        // until it is set here.
        timerPresenter.view = this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListeners() {
        // The listener only exists between resume and pause, so clicks made while the activity is
        // paused never reach the presenter.
        clTimer?.setOnClickListener { timerPresenter.onClick() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterListeners() {
        clTimer?.setOnClickListener(null)
    }

    fun setImageCancel() {
        // The icon is looked up inside clTimer on every call rather than cached.
        val ivTimer = clTimer?.findViewById<ImageView?>(R.id.ivTimer)
        ivTimer?.setImageResource(R.drawable.ic_sleep_timer_off)
    }

    fun setImageStart() {
        val ivTimer = clTimer?.findViewById<ImageView?>(R.id.ivTimer)
        ivTimer?.setImageResource(R.drawable.ic_sleep_timer_add)
    }

    fun setTime(text: String?) {
        // A null text leaves the time already shown on screen unchanged instead of clearing it.
        if (text == null) return
        tvTimer?.text = text
    }

    fun showDialog() {
        val dialog = TimerDialogFragment()
        // A new dialog instance is created on every call.
        dialog.show(activity.supportFragmentManager, "Timer Dialog")
    }

}
