/*
 * Runs the sliding player sheet in the main activity and registers itself with the presenter as
 * its view. On create it sets up event blocking, the slide animation, the drag handle and the
 * small bar, and on each resume it sets the click listeners. Those listeners only write a desired
 * state into the presenter, while setState is what moves the panel. Views are looked up by id on
 * every call, so a missing view means that step is skipped.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables
import dorrevio.gmail.com.audiobookplayer.util.extensions.gone
import dorrevio.gmail.com.audiobookplayer.util.extensions.visible

import javax.inject.Inject

import timber.log.Timber

@MainActivityScope
class SheetView @Inject constructor(
    val activity: MainActivity,
    val sheetPresenter: SheetPresenter
) : LifecycleDisposables(activity.lifecycle) {
    init {
        // Hands this view to the presenter as soon as it is built.
        sheetPresenter.view = this
    }

    // Consumes touch and hover events on the player sheet so they don't reach views beneath it
    @SuppressLint("ClickableViewAccessibility")
    private fun fixClickPassThrough() {
        activity.findViewById<ConstraintLayout>(R.id.clSheetPlayer)?.setOnTouchListener { v, event ->
            v?.onTouchEvent(event);
            // Returning true marks every event as consumed even after the view has handled it, so
            // nothing underneath sees it.
            true
        }
        activity.findViewById<ConstraintLayout>(R.id.clSheetPlayer)?.setOnHoverListener { view, motionEvent -> view?.onHoverEvent(motionEvent); true }
    }

    /**
     * Returns null when the sliding layout is not in the activity's current layout.
     */
    fun getState(): SlidingUpPanelLayout.PanelState? {
        return activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)?.panelState
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        fixClickPassThrough()
        SheetAnimation.addSlideAnimation(activity)
        activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)?.setDragView(activity.findViewById<LinearLayout>(R.id.llToolbar))
        // Runs last so the small bar matches the panel's starting state.
        setBarToState()
    }

    fun setBarToState() {
        // Only collapsed and expanded change the bar. Any other state, such as dragging or hidden,
        // leaves its visibility as it was.
        when (activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)?.panelState) {
            SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                activity.findViewById<ConstraintLayout>(R.id.clSheetPlayerSmall)?.visible()
            }
            SlidingUpPanelLayout.PanelState.EXPANDED -> {
                activity.findViewById<ConstraintLayout>(R.id.clSheetPlayerSmall)?.gone()
            }
            else -> {
            }
        }
    }

    /**
     * Runs on every resume. Each call replaces the earlier listeners rather than adding to them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun setListeners() {
        activity.findViewById<ImageView>(R.id.ivCollapse)?.setOnClickListener {
            // This only records a desired state in the presenter and does not move the panel here.
            sheetPresenter.desiredState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
        activity.findViewById<ConstraintLayout>(R.id.clSheetPlayerSmall)?.setOnClickListener {
            sheetPresenter.desiredState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
        activity.findViewById<ImageView>(R.id.ivExpand)?.setOnClickListener {
            sheetPresenter.desiredState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
    }

    fun setState(newState: SlidingUpPanelLayout.PanelState) {
        activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)?.setPanelState(newState)
        // Only collapsing changes the small bar here. Any other state leaves its visibility as it
        // was.
        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            activity.findViewById<ConstraintLayout>(R.id.clSheetPlayerSmall)?.visible()
        }
        Timber.e("SheetView State set to: $newState...")
    }
}
