/*
 * Exposes the stored sources as live data and runs insert and delete on an IO coroutine, each
 * followed by an audiobook refresh. Injection must happen in the init block before sources is read
 * from the repository. Every job launched here is a child of one parent job, which is cancelled
 * when the view model is cleared.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositorySource
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.AudiobookRefresher
import dorrevio.gmail.com.audiobookplayer.data.room.source.Source

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SourceViewModel(application: Application) : AndroidViewModel(application) {

  @Inject lateinit var audiobookRefresher: AudiobookRefresher
  @Inject lateinit var repositorySource: RepositorySource

  private var parentJob = Job()
  private val coroutineContext: CoroutineContext get() = parentJob + Dispatchers.Main
  private val scope = CoroutineScope(coroutineContext)

  val sources: LiveData<List<Source>>

  init {
    // Injectors.main must be set before this view model is built, or the lateinit fields are not
    // injected here and the next line fails.
    Injectors.main?.inject(this)
    sources = repositorySource.getSourcesLive()
  }

  override fun onCleared() {
    super.onCleared()
    parentJob.cancel()
  }

  fun delete(source: Source): Job {
    return scope.launch(Dispatchers.IO) {
      repositorySource.delete(source)
      // Runs on the same IO coroutine, so it starts only after the delete has returned.
      audiobookRefresher.refresh()
    }
  }

  fun insert(source: Source): Job {
    return scope.launch(Dispatchers.IO) {
      repositorySource.insert(source)
      audiobookRefresher.refresh()
    }
  }

}
