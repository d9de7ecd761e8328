/*
 * Produces RepositoryAudioFiles from the current audiobook repository, an AudioFileRefresher and
 * the Room database. Providers are held from construction and resolved only inside
 * provideInstance, one lookup each per get, so creating the factory builds nothing and each get
 * returns a new repository. Because AudioFileRefresher also depends on RepositoryAudiobookCurrent,
 * that repository is needed both directly here and inside the refresher.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

import javax.inject.Provider;

public final class RepositoryAudioFiles_Factory implements Factory<RepositoryAudioFiles> {
  private final Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider;

  /**
   * Resolved second, between the current audiobook repository and the database, following the
   * constructor order.
   */
  private final Provider<AudioFileRefresher> audioFileRefresherProvider;

  private final Provider<StorytellerDatabase> dbProvider;

  public RepositoryAudioFiles_Factory(
      Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider,
      Provider<AudioFileRefresher> audioFileRefresherProvider,
      Provider<StorytellerDatabase> dbProvider) {
    this.repositoryAudiobookCurrentProvider = repositoryAudiobookCurrentProvider;
    this.audioFileRefresherProvider = audioFileRefresherProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public RepositoryAudioFiles get() {
    return provideInstance(repositoryAudiobookCurrentProvider, audioFileRefresherProvider, dbProvider);
  }

  public static RepositoryAudioFiles_Factory create(
      Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider,
      Provider<AudioFileRefresher> audioFileRefresherProvider,
      Provider<StorytellerDatabase> dbProvider) {
    return new RepositoryAudioFiles_Factory(repositoryAudiobookCurrentProvider, audioFileRefresherProvider, dbProvider);
  }

  /**
   * For callers that already hold all three instances; no providers are touched.
   */
  public static RepositoryAudioFiles newRepositoryAudioFiles(
      RepositoryAudiobookCurrent repositoryAudiobookCurrent,
      AudioFileRefresher audioFileRefresher, StorytellerDatabase db) {
    return new RepositoryAudioFiles(repositoryAudiobookCurrent, audioFileRefresher, db);
  }

  public static RepositoryAudioFiles provideInstance(
      Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider,
      Provider<AudioFileRefresher> audioFileRefresherProvider,
      Provider<StorytellerDatabase> dbProvider) {
    return new RepositoryAudioFiles(repositoryAudiobookCurrentProvider.get(), audioFileRefresherProvider.get(), dbProvider.get());
  }
}
