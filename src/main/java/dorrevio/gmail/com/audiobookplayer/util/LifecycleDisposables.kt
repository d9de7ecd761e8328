/*
 * Collects Rx subscriptions into three composite disposables that are cleared when the observed
 * lifecycle pauses, stops or is destroyed. Registering in the constructor makes each instance
 * receive events from the start. clear() disposes the current members but leaves the container
 * usable, so subscriptions can be added again after a resume or restart.
 */
package dorrevio.gmail.com.audiobookplayer.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable

open class LifecycleDisposables(private val lifecycle: Lifecycle) : LifecycleObserver {
    val disposeOnDestroy: CompositeDisposable by lazy { CompositeDisposable() }
    val disposeOnStop: CompositeDisposable by lazy { CompositeDisposable() }
    val disposeOnPause: CompositeDisposable by lazy { CompositeDisposable() }

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposeOnDestroy.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        disposeOnPause.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposeOnStop.clear()
    }

}
