/*
 * Builds AudiobookRefresher objects for Dagger through its Factory interface, keeping one Provider
 * for the FileSystem and one for the StorytellerDatabase. get() hands both providers to
 * provideInstance, which asks each for its value and passes the results to the constructor. create
 * only wraps providers into a factory, and newAudiobookRefresher skips providers and takes values
 * already in hand.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.fileSystem.FileSystem;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

import javax.inject.Provider;

public final class AudiobookRefresher_Factory implements Factory<AudiobookRefresher> {
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<StorytellerDatabase> dbProvider;

  public AudiobookRefresher_Factory(Provider<FileSystem> fileSystemProvider,
      Provider<StorytellerDatabase> dbProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AudiobookRefresher get() {
    return provideInstance(fileSystemProvider, dbProvider);
  }

  public static AudiobookRefresher_Factory create(Provider<FileSystem> fileSystemProvider,
      Provider<StorytellerDatabase> dbProvider) {
    return new AudiobookRefresher_Factory(fileSystemProvider, dbProvider);
  }

  public static AudiobookRefresher newAudiobookRefresher(FileSystem fileSystem,
      StorytellerDatabase db) {
    return new AudiobookRefresher(fileSystem, db);
  }

  /**
   * Each call builds a new refresher; the factory itself keeps no instance between calls.
   */
  public static AudiobookRefresher provideInstance(Provider<FileSystem> fileSystemProvider,
      Provider<StorytellerDatabase> dbProvider) {
    return new AudiobookRefresher(fileSystemProvider.get(), dbProvider.get());
  }
}
