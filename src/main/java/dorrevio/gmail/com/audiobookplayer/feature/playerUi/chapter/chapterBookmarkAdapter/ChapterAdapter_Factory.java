/*
 * Builds ChapterAdapter from nine dependencies: the activity and a separately supplied Lifecycle,
 * the Preparer, the repositories for the current audiobook, audio files, audio files with
 * bookmarks and current position, the DialogChapterOptions, and the LinearLayoutManager. Each
 * dependency sits behind its own provider field. get passes all of them to provideInstance, which
 * resolves them in constructor order and constructs the adapter once per call. create is the
 * static entry point that wraps the providers, and newChapterAdapter takes values that are already
 * resolved. Since both newChapterAdapter and provideInstance call the constructor positionally,
 * any change to its parameters must be made in both.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition;
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles;
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFilesAndBookmarks;

import javax.inject.Provider;

public final class ChapterAdapter_Factory implements Factory<ChapterAdapter> {
  private final Provider<MainActivity> mainActivityProvider;

  /**
   * Supplied separately from the activity provider, and resolved on its own.
   */
  private final Provider<Lifecycle> mainActivityLifecycleProvider;

  private final Provider<Preparer> preparerProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  /**
   * Typed RepositoryAudioFiles, the same type that ChapterView_Factory and
   * AudioFileSwipeRefresher_Factory inject.
   */
  private final Provider<RepositoryAudioFiles> currentAudioFilesProvider;

  private final Provider<RepositoryAudioFilesAndBookmarks> repositoryAudioFilesAndBookmarksProvider;

  private final Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider;

  /**
   * DialogChapterOptions needs its own ChapterPresenter, so resolving this provider may also
   * resolve a presenter.
   */
  private final Provider<DialogChapterOptions> dialogChapterOptionsProvider;

  /**
   * The same type ChapterView receives; instance sharing depends on this provider's scoping.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Only stores the providers; no dependency is created until get is called.
   */
  public ChapterAdapter_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<Lifecycle> mainActivityLifecycleProvider, Provider<Preparer> preparerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<RepositoryAudioFiles> currentAudioFilesProvider,
      Provider<RepositoryAudioFilesAndBookmarks> repositoryAudioFilesAndBookmarksProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider,
      Provider<DialogChapterOptions> dialogChapterOptionsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.mainActivityLifecycleProvider = mainActivityLifecycleProvider;
    this.preparerProvider = preparerProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.currentAudioFilesProvider = currentAudioFilesProvider;
    this.repositoryAudioFilesAndBookmarksProvider = repositoryAudioFilesAndBookmarksProvider;
    this.repositoryCurrentPositionProvider = repositoryCurrentPositionProvider;
    this.dialogChapterOptionsProvider = dialogChapterOptionsProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  @Override
  public ChapterAdapter get() {
    // Passes the nine providers in the order provideInstance declares them, which mirrors the
    // constructor.
    return provideInstance(mainActivityProvider, mainActivityLifecycleProvider, preparerProvider, currentAudiobookProvider, currentAudioFilesProvider, repositoryAudioFilesAndBookmarksProvider, repositoryCurrentPositionProvider, dialogChapterOptionsProvider, linearLayoutManagerProvider);
  }

  public static ChapterAdapter_Factory create(Provider<MainActivity> mainActivityProvider,
      Provider<Lifecycle> mainActivityLifecycleProvider, Provider<Preparer> preparerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<RepositoryAudioFiles> currentAudioFilesProvider,
      Provider<RepositoryAudioFilesAndBookmarks> repositoryAudioFilesAndBookmarksProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider,
      Provider<DialogChapterOptions> dialogChapterOptionsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new ChapterAdapter_Factory(mainActivityProvider, mainActivityLifecycleProvider, preparerProvider, currentAudiobookProvider, currentAudioFilesProvider, repositoryAudioFilesAndBookmarksProvider, repositoryCurrentPositionProvider, dialogChapterOptionsProvider, linearLayoutManagerProvider);
  }

  /**
   * Takes resolved values, so no provider is consulted and the caller owns their creation.
   */
  public static ChapterAdapter newChapterAdapter(MainActivity mainActivity,
      Lifecycle mainActivityLifecycle, Preparer preparer,
      RepositoryAudiobookCurrent currentAudiobook, RepositoryAudioFiles currentAudioFiles,
      RepositoryAudioFilesAndBookmarks repositoryAudioFilesAndBookmarks,
      RepositoryCurrentPosition repositoryCurrentPosition,
      DialogChapterOptions dialogChapterOptions, LinearLayoutManager linearLayoutManager) {
    return new ChapterAdapter(mainActivity, mainActivityLifecycle, preparer, currentAudiobook, currentAudioFiles, repositoryAudioFilesAndBookmarks, repositoryCurrentPosition, dialogChapterOptions, linearLayoutManager);
  }

  public static ChapterAdapter provideInstance(Provider<MainActivity> mainActivityProvider,
      Provider<Lifecycle> mainActivityLifecycleProvider, Provider<Preparer> preparerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<RepositoryAudioFiles> currentAudioFilesProvider,
      Provider<RepositoryAudioFilesAndBookmarks> repositoryAudioFilesAndBookmarksProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider,
      Provider<DialogChapterOptions> dialogChapterOptionsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // Nine gets are evaluated left to right; if one throws, no adapter is built and the earlier
    // dependencies have already been resolved.
    return new ChapterAdapter(mainActivityProvider.get(), mainActivityLifecycleProvider.get(), preparerProvider.get(), currentAudiobookProvider.get(), currentAudioFilesProvider.get(), repositoryAudioFilesAndBookmarksProvider.get(), repositoryCurrentPositionProvider.get(), dialogChapterOptionsProvider.get(), linearLayoutManagerProvider.get());
  }
}
