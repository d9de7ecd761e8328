/*
 * Coordinates deleting audiobooks or audio files. A delete entry point fills the shared PathHolder
 * and shows a confirmation dialog. On confirmation, playback of those paths is stopped, and
 * deletion runs either directly on files or through DeletePresenterSaf. Afterwards the matching
 * repository is refreshed if anything was deleted, and the outcome goes to the view. If persisted
 * SAF grants do not cover every path, the user sees an explanation and is asked for a grant. The
 * grant result, arriving through mainResult, then resumes deletion on the same PathHolder.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.PathHolder.Origin
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.android.DeleterFile
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.preperation.StopPlaying
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DeleteView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DialogAreYouSureCallback
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DialogSafExplanationCallback
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.REQUEST_DOCUMENT_TREE
import dorrevio.gmail.com.audiobookplayer.android.activityMain.mainResult.ActivityResult
import dorrevio.gmail.com.audiobookplayer.android.activityMain.mainResult.MainResult
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.AudioFileRefresher
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.AudiobookRefresher
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.ArrayList

import javax.inject.Inject

import timber.log.Timber

@MainActivityScope
class DeletePresenter @Inject constructor(
    private val stopPlaying: StopPlaying,
    private val currentBook: RepositoryAudiobookCurrent,
    private val audiobookRefresher: AudiobookRefresher,
    private val audioFileRefresher: AudioFileRefresher,
    val mainActivity: MainActivity,

    mainResult: MainResult
) : DialogAreYouSureCallback, DialogSafExplanationCallback {

    var view: DeleteView? = null
        set(value) {
            field = value
            saf.view = value
        }

    private val paths = PathHolder()

    /**
     * Built on the same PathHolder so that SAF deletions land in the tally that flushCache and
     * showResult read.
     */
    var saf: DeletePresenterSaf = DeletePresenterSaf(this,paths)


    init {
        // The SAF grant result arrives later through mainResult. Only OK results for
        // REQUEST_DOCUMENT_TREE that carry a URI get through.
        val observable: Observable<ActivityResult> = mainResult
            .stream
            .filter { activityResult -> activityResult.isRequestAndOkay(REQUEST_DOCUMENT_TREE) }
            .filter { activityResult -> activityResult.hasUri() }
            .subscribeOn(AndroidSchedulers.mainThread())

        // The order matters: delete with the new grant, then refresh caches from the updated
        // counts, then report. The subscription is disposed with the activity.
        observable.subscribeBy {
            saf.onUserAnsweredSafPermission(it.data)
            flushCache()
            showResult()
        }.addTo(mainActivity.disposeOnDestroy)
    }

    private fun deleteFiles() {
        // DeleterFile records its outcome in paths, which is why flushCache and showResult must
        // run after it.
        DeleterFile(paths).deleteAndAccount()
        flushCache()
        showResult()
    }

    private fun flushCache() {
        // Repositories are refreshed only when at least one path was deleted. Audio file deletions
        // refresh the current audio file list; the other two origins refresh the audiobook list.
        if(paths.isOneOrMoreDeleted()) {
            when (paths.origin) {
                Origin.AudioFiles -> audioFileRefresher.refreshCurrent()
                Origin.CurrentAudiobook, Origin.Audiobooks -> audiobookRefresher.refresh()
                else -> Unit
            }
        }
    }

    private fun showResult() {
        // Example: 3 paths with 2 deleted calls showMessageDeleted(2, 3). An empty batch counts as
        // all deleted and shows success.
        if(paths.areAllDeleted()) {
            view?.showMessageSuccess()
        } else {
            view?.showMessageDeleted(paths.countDeleted, paths.countTotal)
        }
    }

    fun deleteAudioFiles(afs: ArrayList<AudioFile>) {
        // Clearing first drops any earlier batch, including its deleted count. Every path here is
        // tagged AudioFiles.
        paths.clear()
        for(af in afs) {
            paths.addPath(Origin.AudioFiles, af.filePath)
        }
        view?.showDialogAreYouSure(paths)
    }

    fun deleteAudiobooks(abs: ArrayList<Audiobook>) {
        paths.clear()
        for(ab in abs) {
            paths.addPath(Origin.Audiobooks, ab.filePath)
        }
        view?.showDialogAreYouSure(paths)
    }

    fun deleteCurrentAudiobook() {
        // With no current book, the method logs and returns without touching paths or showing a
        // dialog.
        val filePath: String? = currentBook.value?.filePath
        if(filePath == null) {
            Timber.e("deleteCurrentAudiobook() -> current book not found.")
            return
        }
        paths.clear()
        paths.addPath(Origin.CurrentAudiobook, filePath)
        view?.showDialogAreYouSure(paths)
    }

    fun deleteWithStorageAccessFramework() {
        // Persisted grants are tried first. The result is shown even when the explanation dialog
        // follows, so the user sees the partial count.
        saf.deleteWithPersistedPermissions()
        flushCache()
        // Files not covered by persisted permissions need a SAF grant from the user.
        if(paths.areAllDeleted() == false) {
            view?.showDialogSafExplanation()
        }
        showResult()
    }

    override fun onUserIsSure() {
        // Playback is stopped for every selected path before any deletion starts.
        stopPlaying.stop(paths.allPaths)

        // determine if using document file
        if (view?.isStorageAccessFrameworkAvailable() == true) {
            deleteWithStorageAccessFramework()
        } else {
            deleteFiles()
        }
    }

    override fun onUserUnderstoodSaf() {
        view?.askForSafPermissions()
    }
}
