/*
 * Owns a single, lazily built SimpleExoPlayer. Reading use creates one when none exists, and
 * release stops and frees it so that the next read builds a fresh one. Each build emits on
 * notifyNewInstance, whose default value also gives each new subscriber one emission right away,
 * so observers can attach to whichever player is current.
 */
package dorrevio.gmail.com.audiobookplayer.root.exo

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import dorrevio.gmail.com.audiobookplayer.android.application.App
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ExoPlayer @Inject constructor() {

    private val newInstanceSubject : BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)
    val notifyNewInstance: Observable<Unit> = newInstanceSubject
    private var _use: SimpleExoPlayer? = null


    private fun newInstance() {
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        // Create the player
        _use = SimpleExoPlayer.Builder(App.ctx).setTrackSelector(trackSelector).build()
        newInstanceSubject.onNext(Unit)

    }

    val use: SimpleExoPlayer?
        get() {
            if (_use == null) newInstance()
            return _use
        }

    fun release(){
        // Without a player there is nothing to release, and none is built for it.
        val exoPlayer = _use
        // Cleared before stopping, so a read of use after this point builds a new player instead
        // of returning the one being released.
        _use = null
        exoPlayer?.stop(true)
        Timber.e("release upcoming")
        exoPlayer?.release()
        Timber.e("now null")
    }
}
