/*
 * Builds AudioFileRefresher objects from a FileSystem, the Room database and
 * RepositoryAudiobookCurrent. The factory keeps the three providers and resolves them only when
 * get runs, through provideInstance; newAudioFileRefresher is the path for callers that already
 * hold the instances. The refresher itself depends on the current audiobook repository, which sits
 * lower in the chain than the audio files repositories that take the refresher as a constructor
 * argument.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.fileSystem.FileSystem;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

import javax.inject.Provider;

public final class AudioFileRefresher_Factory implements Factory<AudioFileRefresher> {
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<StorytellerDatabase> dbProvider;

  /**
   * Queried once per get, after the file system and database providers, matching the constructor's
   * argument order.
   */
  private final Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider;

  public AudioFileRefresher_Factory(Provider<FileSystem> fileSystemProvider,
      Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.dbProvider = dbProvider;
    this.repositoryAudiobookCurrentProvider = repositoryAudiobookCurrentProvider;
  }

  @Override
  public AudioFileRefresher get() {
    return provideInstance(fileSystemProvider, dbProvider, repositoryAudiobookCurrentProvider);
  }

  public static AudioFileRefresher_Factory create(Provider<FileSystem> fileSystemProvider,
      Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider) {
    return new AudioFileRefresher_Factory(fileSystemProvider, dbProvider, repositoryAudiobookCurrentProvider);
  }

  /**
   * The parameter is named system but is the FileSystem passed first to the constructor.
   */
  public static AudioFileRefresher newAudioFileRefresher(FileSystem system,
      StorytellerDatabase db, RepositoryAudiobookCurrent repositoryAudiobookCurrent) {
    return new AudioFileRefresher(system, db, repositoryAudiobookCurrent);
  }

  public static AudioFileRefresher provideInstance(Provider<FileSystem> fileSystemProvider,
      Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider) {
    return new AudioFileRefresher(fileSystemProvider.get(), dbProvider.get(), repositoryAudiobookCurrentProvider.get());
  }
}
