/*
 * Keeps the latest T in a BehaviorSubject, so each new subscriber to stream gets it at once.
 * Values arrive through the input observer or the value setter, and each is logged with name.
 * Reading value before anything has been pushed returns empty.
 */
package dorrevio.gmail.com.audiobookplayer.util

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class RememberStream<T>(val empty: T, private var name: String = "unnamed") {
    private val subject: BehaviorSubject<T> = BehaviorSubject.create()
    val input: Observer<T> = object : Observer<T> {
        override fun onComplete() {}
        override fun onNext(t: T) {
            Timber.i("RememberStream | $name | $t")
            subject.onNext(t)
        }
        override fun onError(e: Throwable) {}
        override fun onSubscribe(d: Disposable) {}
    }
    val stream: Observable<T> = subject
    var value: T
    get() {
        return subject.value ?: empty
    }
    set(value) {
        Timber.i("RememberStream | $name | $value")
        // BehaviorSubject rejects null, so a null assignment is logged but dropped, and value
        // keeps returning the previous result.
        if (value != null) {
            subject.onNext(value)
        }
    }
}
