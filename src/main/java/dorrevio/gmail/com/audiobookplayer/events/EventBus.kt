/*
 * Runs a process-wide event bus on one PublishSubject. Any object can be published, and each
 * listener receives only events of its requested class.
 */
package dorrevio.gmail.com.audiobookplayer.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

object EventBus {
    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        // A PublishSubject keeps no history, so a subscriber that joins after this call never sees
        // this event.
        publisher.onNext(event)
        Timber.d("EventBus event = $event")
    }

    /**
     * ofType passes instances of eventType and its subclasses, cast to T.
     */
    fun <T> listen(eventType: Class<T>): Observable<T> =
            publisher.ofType(eventType)
}
