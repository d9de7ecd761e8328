/*
 * Binds the main activity's playback-speed row. It lazily finds the row container and its label,
 * and registers itself with SpeedPresenter so the presenter can push speed text through setSpeed.
 * Tapping the container opens SpeedDialogFragment. The click listener is set on ON_RESUME and
 * cleared on ON_PAUSE, so taps open the dialog only between resume and pause.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed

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
class SpeedView @Inject constructor(
        val activity: MainActivity,
        val speedPresenter: SpeedPresenter
) : LifecycleDisposables(activity.lifecycle) {

    /**
     * The lookup runs once, on first access, and its result is cached, even if it is null because
     * the id is not in the current layout; a null container means no click handling.
     */
    val clSpeed: ConstraintLayout? by lazy {
        activity.findViewById<ConstraintLayout>(R.id.clSpeed)
    }

    val tvSpeed: TextView? by lazy {
        activity.findViewById<TextView>(R.id.tvSpeed)
    }

    init {
        // Gives the presenter its only way to reach this view.
        speedPresenter.speedView = this
    }

    private fun showDialog() {
        SpeedDialogFragment().show(activity.supportFragmentManager, "Speed Dialog")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerClick() {
        clSpeed?.setOnClickListener {
            showDialog()
        }
    }

    fun setSpeed(text: String?) {
        // Null text leaves the label unchanged instead of clearing it.
        text?.let {
            tvSpeed?.text = it
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterClick() {
        clSpeed?.setOnClickListener(null)
    }
}
