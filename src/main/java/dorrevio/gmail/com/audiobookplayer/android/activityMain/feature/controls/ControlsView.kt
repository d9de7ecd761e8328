/*
 * Drives the player control widgets of MainActivity. On creation it registers itself with
 * ControlsPresenter. It routes clicks from the jump and play buttons to the presenter and applies
 * the labels and icons the presenter pushes back. Views are looked up by id on every call, and a
 * safe call skips any that are missing from the current layout. Click listeners exist only between
 * ON_RESUME and ON_PAUSE, so taps outside that window do nothing.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.controls

import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.balysv.materialripple.MaterialRippleLayout

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables
import dorrevio.gmail.com.audiobookplayer.util.extensions.setImageResourceApi16AndUp

import javax.inject.Inject

@MainActivityScope
class ControlsView @Inject constructor(private val mainActivity: MainActivity, private val controlsPresenter: ControlsPresenter) : LifecycleDisposables(mainActivity.lifecycle) {

    init {
        // Lets vector drawables such as ic_play and ic_pause be loaded through the compat resource
        // path on older API levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // From here on the presenter's label and icon updates reach this object instead of being
        // dropped.
        controlsPresenter.view = this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListeners() {
        mainActivity.findViewById<MaterialRippleLayout>(R.id.rippleJumpBack)?.setOnClickListener { controlsPresenter.clickedBack() }
        mainActivity.findViewById<MaterialRippleLayout>(R.id.rippleJumpForward)?.setOnClickListener { controlsPresenter.clickedForward() }
        // Both play buttons, the small one and ibPlayPause, toggle the same playback.
        mainActivity.findViewById<ImageButton>(R.id.btnPlayPauseSmall)?.setOnClickListener { controlsPresenter.clickedPlay() }
        mainActivity.findViewById<ImageButton>(R.id.ibPlayPause)?.setOnClickListener { controlsPresenter.clickedPlay() }
    }

    fun setJumpBack(label: String) {
        mainActivity.findViewById<TextView>(R.id.tvRewind)?.setText(label)
    }

    fun setJumpForward(label: String) {
        mainActivity.findViewById<TextView>(R.id.tvForward)?.setText(label)
    }

    fun setPaused() {
        // The icon shows the action a tap will take: play while paused, pause while playing. Both
        // buttons are updated so they stay in step.
        mainActivity.findViewById<ImageButton>(R.id.ibPlayPause)?.setImageResourceApi16AndUp(mainActivity, R.drawable.ic_play)
        mainActivity.findViewById<ImageButton>(R.id.btnPlayPauseSmall)?.setImageResourceApi16AndUp(mainActivity, R.drawable.ic_play)
    }

    fun setPlaying() {
        mainActivity.findViewById<ImageButton>(R.id.ibPlayPause)?.setImageResourceApi16AndUp(mainActivity, R.drawable.ic_pause)
        mainActivity.findViewById<ImageButton>(R.id.btnPlayPauseSmall)?.setImageResourceApi16AndUp(mainActivity, R.drawable.ic_pause)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterListeners() {
        // Passing null removes the listener, so the presenter is not called while the activity is
        // paused.
        mainActivity.findViewById<MaterialRippleLayout>(R.id.rippleJumpBack)?.setOnClickListener(null)
        mainActivity.findViewById<MaterialRippleLayout>(R.id.rippleJumpForward)?.setOnClickListener(null)
        mainActivity.findViewById<ImageButton>(R.id.btnPlayPauseSmall)?.setOnClickListener(null)
        mainActivity.findViewById<ImageButton>(R.id.ibPlayPause)?.setOnClickListener(null)
    }
}
