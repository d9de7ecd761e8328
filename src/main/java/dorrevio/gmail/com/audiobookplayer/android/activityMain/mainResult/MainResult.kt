/*
 * Relays activity results to subscribers: passResult pushes each result onto a stream shared
 * within one main-activity scope.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.mainResult

import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@MainActivityScope
class MainResult @Inject constructor() {

  /**
   * Subscribers get only results passed after they subscribe; nothing is replayed.
   */
  val stream: PublishSubject<ActivityResult> = PublishSubject.create()

  fun passResult(activityResult: ActivityResult) {
    stream.onNext(activityResult)
  }

}
