package dorrevio.gmail.com.audiobookplayer.data.repository

import com.f2prateek.rx.preferences2.RxSharedPreferences
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.events.ActionTimerRequest
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.util.Optional
import dorrevio.gmail.com.audiobookplayer.util.config.PrefKeys
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RepositoryAudiobookCurrent @Inject constructor(
    private val db: StorytellerDatabase,
    private val communicationToService: CommunicationToService,
    private val rxSharedPreferences: RxSharedPreferences
) {

    // Observable stream of Audiobook Current
    private val subject = BehaviorSubject.createDefault<Optional<Audiobook>>(Optional.None)
    /**
     * Starts as None and replays the latest value, so each subscriber gets one item at once.
     */
    val stream: Observable<Optional<Audiobook>> = subject // audiobook or None

    init {
        loadFromStorage()

        // Runs for every emission, including the initial None replayed here at construction, so
        // playback is stopped and a timer request sent whenever the current book changes.
        stream
            .subscribeBy {  _ ->
                communicationToService.stopPlaying()
                EventBus.publish(ActionTimerRequest())
            }
    }

    // get / set
    var value: Audiobook? = null
    @Synchronized set(value) {
        // Setting an equal book does nothing: no save, no emission, no playback stop.
        if (field != value){
            field = value
            saveInStorage()
            subject.onNext( if (value == null) Optional.None else Optional.Some(value) ) // if value = null emit None. else emit Some(value)
        }
    }

    // Load current audiobook from storage and init the repository
    private fun loadFromStorage() {
        // Runs off the main thread, so the setter, its save and its emission happen on an IO
        // thread.
        GlobalScope.launch(Dispatchers.IO) {
            val dao = db.audiobookDao()
            val uriFromStorage = rxSharedPreferences.getString(PrefKeys.CURRENT_AUDIOBOOK_PATH).get() // String
            // if uriFromStorage is not blank load the audiobook from room
            if(uriFromStorage.isNotBlank())
                // If no row matches, the value stays null and nothing is emitted. A book the user
                // chose meanwhile is kept.
                dao.get(uriFromStorage).let { stored -> synchronized(this@RepositoryAudiobookCurrent) { if (value == null) value = stored } }
        }
    }

    // stored between app starts
    // Save current selected book to storage when repository changes (selects another current audiobook)
    private fun saveInStorage() {
        // An empty path means "no current book", matching the isNotBlank check when loading.
        GlobalScope.launch(Dispatchers.IO) {
            rxSharedPreferences.getString(PrefKeys.CURRENT_AUDIOBOOK_PATH)
                .set(value?.filePath ?: "") // store current audiobook's path, or empty string if there is none
        }
    }

}
