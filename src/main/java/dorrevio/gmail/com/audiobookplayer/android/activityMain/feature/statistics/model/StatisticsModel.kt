package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model

import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.util.ExoPositionEstimator
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatisticsModel @Inject constructor(
        private val exoPositionEstimator: ExoPositionEstimator,
        private val repositoryAudioFiles: RepositoryAudioFiles,
        private val repositoryCurrentPosition: RepositoryCurrentPosition,
        private val percentSaver: PercentSaver
){

    /* ATTRIBUTES */

    // fraction of percent book completed
    val percentSubject: BehaviorSubject<Percent> = BehaviorSubject.createDefault(Percent())
    /**
     * distinctUntilChanged uses Percent.equals, so only changes in the floored percentage reach
     * subscribers.
     */
    val percentStream: Observable<Percent> = percentSubject.distinctUntilChanged()

    // remaining duration of book in ms
    private val remainingSubject = BehaviorSubject.createDefault(MsTime())
    val remainingStream: Observable<MsTime> = remainingSubject.distinctUntilChanged()

    // total duration of book in ms
    private val totalSubject = BehaviorSubject.createDefault(MsTime())
    val totalStream: Observable<MsTime> = totalSubject.distinctUntilChanged()


    val data = StatisticsData()


    /* INIT */
    init {
        // Saving starts when the singleton is built, so published percents are persisted once
        // sampled.
        percentSaver.start(percentSubject)
    }


    /* Private Methods */

    /**
     * Update each chapter based on if it has been listened to (see { isListened }).
     * Searches through all chapters
     */
    private fun accountAllChapters(){

        // Chapters are visited in list order, which decides which count as completed before the
        // playing one. A null list leaves the sums at zero, so zeros are published.
        val chapters = repositoryAudioFiles.currentAudioFiles.value
        chapters?.forEach {
            // Exactly one of these two calls adds each chapter, depending on whether it is the
            // playing file.
            accountIfActive(it)
            accountIfNotActive(it)
        }
    }

    private fun accountIfActive(audioFile: AudioFile){

        if(isPlaying(audioFile))
            data.addCurrentChapterTime(audioFile.statTotalMillis)
    }

    private fun accountIfNotActive(audioFile: AudioFile){

        if (!isPlaying(audioFile))
            data.addChapterTime(audioFile.statTotalMillis)
    }

    /**
     * If user is currently on @param audioFile
     * @return true
     *  else false
     */
    private fun isPlaying(audioFile: AudioFile): Boolean{

        val filePath = audioFile.filePath
        val playingFile = repositoryCurrentPosition.currentAudioFile.value as? AudioFile

        // With no current AudioFile, playingFile is null and only a chapter whose filePath is null
        // matches.
        return filePath == playingFile?.filePath
    }

    private fun submitData(){

        percentSubject.onNext(data.getPercentCompleted())
        remainingSubject.onNext(MsTime(data.msRemaining))
        totalSubject.onNext(MsTime(data.msTotal))
    }


    /* Main Public Methods */

    /**
     * Compute the statistics of the current book and publish them
     */
    fun requestData() {

        val msCurrentPosition = exoPositionEstimator.estimate()
        // The position must be set before chapters are accounted, because the playing chapter's
        // length is split at it.
        data.setCurrentPosition(msCurrentPosition)

        accountAllChapters()

        submitData()

        // Sums are cleared after publishing so the next request starts from zero instead of adding
        // to these totals.
        data.reset()
    }
}
