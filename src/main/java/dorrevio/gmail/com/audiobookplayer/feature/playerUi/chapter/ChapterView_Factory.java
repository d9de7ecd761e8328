/*
 * Builds ChapterView from seven collaborators: the activity, the presenter, the Preparer, the
 * ChapterAdapter, the LinearLayoutManager, the AudioFileSwipeRefresher and the audio file
 * repository. The factory keeps one provider per collaborator and resolves them only when get is
 * called, in the constructor's parameter order. create wraps the providers, and newChapterView
 * serves callers that already hold the values. Any change to the ChapterView constructor's
 * parameters must be matched in both newChapterView and provideInstance, since both call it
 * positionally.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer;
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter;

import javax.inject.Provider;

public final class ChapterView_Factory implements Factory<ChapterView> {
  private final Provider<MainActivity> mainActivityProvider;

  /**
   * ChapterPresenter is also injected into DialogChapterOptions; whether the view and that dialog
   * get the same presenter depends on how this provider is scoped.
   */
  private final Provider<ChapterPresenter> chapterPresenterProvider;

  private final Provider<Preparer> preparerProvider;

  /**
   * The ChapterAdapter it yields carries its own dependencies, including a LinearLayoutManager and
   * a RepositoryAudioFiles that this view also receives.
   */
  private final Provider<ChapterAdapter> chapterAdapterProvider;

  /**
   * ChapterAdapter also depends on LinearLayoutManager; whether the view and adapter share one
   * instance depends on this provider's scoping.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<AudioFileSwipeRefresher> audioFileSwipeRefresherProvider;

  private final Provider<RepositoryAudioFiles> repositoryAudioFilesProvider;

  /**
   * Only stores the providers, so building the factory creates no collaborator.
   */
  public ChapterView_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<ChapterPresenter> chapterPresenterProvider, Provider<Preparer> preparerProvider,
      Provider<ChapterAdapter> chapterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AudioFileSwipeRefresher> audioFileSwipeRefresherProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.chapterPresenterProvider = chapterPresenterProvider;
    this.preparerProvider = preparerProvider;
    this.chapterAdapterProvider = chapterAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.audioFileSwipeRefresherProvider = audioFileSwipeRefresherProvider;
    this.repositoryAudioFilesProvider = repositoryAudioFilesProvider;
  }

  @Override
  public ChapterView get() {
    // Delegates to the static method so that the instance and static routes construct the view the
    // same way.
    return provideInstance(mainActivityProvider, chapterPresenterProvider, preparerProvider, chapterAdapterProvider, linearLayoutManagerProvider, audioFileSwipeRefresherProvider, repositoryAudioFilesProvider);
  }

  public static ChapterView_Factory create(Provider<MainActivity> mainActivityProvider,
      Provider<ChapterPresenter> chapterPresenterProvider, Provider<Preparer> preparerProvider,
      Provider<ChapterAdapter> chapterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AudioFileSwipeRefresher> audioFileSwipeRefresherProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider) {
    return new ChapterView_Factory(mainActivityProvider, chapterPresenterProvider, preparerProvider, chapterAdapterProvider, linearLayoutManagerProvider, audioFileSwipeRefresherProvider, repositoryAudioFilesProvider);
  }

  /**
   * Takes seven resolved values, in the same order as the ChapterView constructor.
   */
  public static ChapterView newChapterView(MainActivity mainActivity,
      ChapterPresenter chapterPresenter, Preparer preparer, ChapterAdapter chapterAdapter,
      LinearLayoutManager linearLayoutManager, AudioFileSwipeRefresher audioFileSwipeRefresher,
      RepositoryAudioFiles repositoryAudioFiles) {
    return new ChapterView(mainActivity, chapterPresenter, preparer, chapterAdapter, linearLayoutManager, audioFileSwipeRefresher, repositoryAudioFiles);
  }

  public static ChapterView provideInstance(Provider<MainActivity> mainActivityProvider,
      Provider<ChapterPresenter> chapterPresenterProvider, Provider<Preparer> preparerProvider,
      Provider<ChapterAdapter> chapterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AudioFileSwipeRefresher> audioFileSwipeRefresherProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider) {
    // Java evaluates the seven gets left to right; if one throws, construction stops and the
    // collaborators before it have already been resolved.
    return new ChapterView(mainActivityProvider.get(), chapterPresenterProvider.get(), preparerProvider.get(), chapterAdapterProvider.get(), linearLayoutManagerProvider.get(), audioFileSwipeRefresherProvider.get(), repositoryAudioFilesProvider.get());
  }
}
