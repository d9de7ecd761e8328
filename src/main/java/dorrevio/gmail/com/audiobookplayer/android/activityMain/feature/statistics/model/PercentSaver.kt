/*
 * Persists reading progress by subscribing to a stream of Percent values, throttling them and
 * storing each sampled value against the book path of the current audio file. start wires the
 * pipeline, getBookAndSave builds an AudiobookPercent for each emission, and insertToDb writes it
 * in the background.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudiobookPercentDao
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudiobookPercent

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class PercentSaver @Inject constructor(
        private val audiobookPercentDao: AudiobookPercentDao,
        private val repositoryCurrentPosition: RepositoryCurrentPosition
    ){

    fun start(percentSubject: BehaviorSubject<Percent>){

        // distinctUntilChanged relies on Percent.equals, so only changes in the whole-number
        // percentage pass; sample then keeps at most the latest value per two seconds, and
        // handling moves to the main thread.
        percentSubject
               .distinctUntilChanged()
               .toFlowable(BackpressureStrategy.DROP)
               .sample(2L, TimeUnit.SECONDS)
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeBy (
                       onNext = {
                           getBookAndSave(it)
                       }
               )

    }

    private fun getBookAndSave(percent: Percent){

        val audiobookPercent = getAudiobookPercent(percent)
        if(audiobookPercent != null){
            insertToDb(audiobookPercent)
            Timber.i("Saved AudiobookPercent @ ${audiobookPercent.percent} Percent")
        }
    }

    private fun getAudiobookPercent(percent: Percent): AudiobookPercent?{
        // Returns null when the current position holds no AudioFile or its bookPath is null, so
        // nothing is saved then.
        val audioFile = repositoryCurrentPosition.currentAudioFile.value as? AudioFile ?: return null
        return AudiobookPercent(audioFile.bookPath ?: return null, percent.toInt())

    }

    private fun insertToDb(audiobookPercent: AudiobookPercent){

        GlobalScope.launch(Dispatchers.IO) {
            audiobookPercentDao.insert(audiobookPercent)
        }
    }
}
