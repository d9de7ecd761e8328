/*
 * Constructs RepositoryCurrentPosition from a RepositoryAudioFiles and the Room database. The
 * providers are stored at construction and queried only inside provideInstance, so building this
 * factory does not yet build the audio files repository, which has its own chain of dependencies
 * on the current audiobook repository, the refresher and the database.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

import javax.inject.Provider;

public final class RepositoryCurrentPosition_Factory implements Factory<RepositoryCurrentPosition> {
  private final Provider<RepositoryAudioFiles> repositoryAudioFilesProvider;

  private final Provider<StorytellerDatabase> dbProvider;

  public RepositoryCurrentPosition_Factory(
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider,
      Provider<StorytellerDatabase> dbProvider) {
    this.repositoryAudioFilesProvider = repositoryAudioFilesProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call creates a fresh repository and asks both providers again, so whether one
   * RepositoryAudioFiles is shared depends on those providers.
   */
  @Override
  public RepositoryCurrentPosition get() {
    return provideInstance(repositoryAudioFilesProvider, dbProvider);
  }

  public static RepositoryCurrentPosition_Factory create(
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider,
      Provider<StorytellerDatabase> dbProvider) {
    return new RepositoryCurrentPosition_Factory(repositoryAudioFilesProvider, dbProvider);
  }

  public static RepositoryCurrentPosition newRepositoryCurrentPosition(
      RepositoryAudioFiles repositoryAudioFiles, StorytellerDatabase db) {
    return new RepositoryCurrentPosition(repositoryAudioFiles, db);
  }

  public static RepositoryCurrentPosition provideInstance(
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider,
      Provider<StorytellerDatabase> dbProvider) {
    // The audio files repository is resolved before the database because arguments evaluate left
    // to right.
    return new RepositoryCurrentPosition(repositoryAudioFilesProvider.get(), dbProvider.get());
  }
}
