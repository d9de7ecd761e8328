/*
 * Assembles RepositoryAudioFilesAndBookmarks from four collaborators: the current audiobook
 * repository, the audio files repository, the audio file refresher and the Room database. The
 * constructor and create only store providers; get calls provideInstance, which resolves each
 * provider once, left to right, and passes the results to the repository constructor.
 * RepositoryAudioFiles itself also takes a RepositoryAudiobookCurrent and an AudioFileRefresher,
 * so the same kinds of objects reach the new repository twice, directly and through the audio
 * files repository.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

import javax.inject.Provider;

public final class RepositoryAudioFilesAndBookmarks_Factory implements Factory<RepositoryAudioFilesAndBookmarks> {
  private final Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider;

  private final Provider<RepositoryAudioFiles> repositoryAudioFilesProvider;

  /**
   * This provider is queried separately from any refresher inside RepositoryAudioFiles; both point
   * at one object only if the provider returns a shared instance.
   */
  private final Provider<AudioFileRefresher> audioFileRefresherProvider;

  private final Provider<StorytellerDatabase> dbProvider;

  public RepositoryAudioFilesAndBookmarks_Factory(
      Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider,
      Provider<AudioFileRefresher> audioFileRefresherProvider,
      Provider<StorytellerDatabase> dbProvider) {
    this.repositoryAudiobookCurrentProvider = repositoryAudiobookCurrentProvider;
    this.repositoryAudioFilesProvider = repositoryAudioFilesProvider;
    this.audioFileRefresherProvider = audioFileRefresherProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Builds a new repository on each call; nothing is kept in the factory between calls.
   */
  @Override
  public RepositoryAudioFilesAndBookmarks get() {
    return provideInstance(repositoryAudiobookCurrentProvider, repositoryAudioFilesProvider, audioFileRefresherProvider, dbProvider);
  }

  public static RepositoryAudioFilesAndBookmarks_Factory create(
      Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider,
      Provider<AudioFileRefresher> audioFileRefresherProvider,
      Provider<StorytellerDatabase> dbProvider) {
    return new RepositoryAudioFilesAndBookmarks_Factory(repositoryAudiobookCurrentProvider, repositoryAudioFilesProvider, audioFileRefresherProvider, dbProvider);
  }

  /**
   * Argument order must match the repository constructor: current audiobook, audio files,
   * refresher, database.
   */
  public static RepositoryAudioFilesAndBookmarks newRepositoryAudioFilesAndBookmarks(
      RepositoryAudiobookCurrent repositoryAudiobookCurrent,
      RepositoryAudioFiles repositoryAudioFiles, AudioFileRefresher audioFileRefresher,
      StorytellerDatabase db) {
    return new RepositoryAudioFilesAndBookmarks(repositoryAudiobookCurrent, repositoryAudioFiles, audioFileRefresher, db);
  }

  public static RepositoryAudioFilesAndBookmarks provideInstance(
      Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider,
      Provider<AudioFileRefresher> audioFileRefresherProvider,
      Provider<StorytellerDatabase> dbProvider) {
    return new RepositoryAudioFilesAndBookmarks(repositoryAudiobookCurrentProvider.get(), repositoryAudioFilesProvider.get(), audioFileRefresherProvider.get(), dbProvider.get());
  }
}
