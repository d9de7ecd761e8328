/*
 * Builds AudioFileSwipeRefresher objects by taking a MainActivity and a RepositoryAudioFiles from
 * their providers and passing them to the constructor. get hands the stored providers to the
 * static provideInstance, so both routes build the object the same way. newAudioFileSwipeRefresher
 * takes values that are already resolved instead of providers.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles;

import javax.inject.Provider;

public final class AudioFileSwipeRefresher_Factory implements Factory<AudioFileSwipeRefresher> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RepositoryAudioFiles> repositoryAudioFilesProvider;

  public AudioFileSwipeRefresher_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.repositoryAudioFilesProvider = repositoryAudioFilesProvider;
  }

  @Override
  public AudioFileSwipeRefresher get() {
    // Each call resolves both providers again and constructs a new refresher; any sharing of
    // instances comes from the providers, not from this factory.
    return provideInstance(mainActivityProvider, repositoryAudioFilesProvider);
  }

  public static AudioFileSwipeRefresher_Factory create(
      Provider<MainActivity> mainActivityProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider) {
    return new AudioFileSwipeRefresher_Factory(mainActivityProvider, repositoryAudioFilesProvider);
  }

  /**
   * Takes ready values, so it never calls Provider.get itself.
   */
  public static AudioFileSwipeRefresher newAudioFileSwipeRefresher(MainActivity mainActivity,
      RepositoryAudioFiles repositoryAudioFiles) {
    return new AudioFileSwipeRefresher(mainActivity, repositoryAudioFiles);
  }

  public static AudioFileSwipeRefresher provideInstance(
      Provider<MainActivity> mainActivityProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider) {
    // Java evaluates arguments left to right, so the activity is resolved before the repository;
    // if the activity provider throws, the repository is never requested.
    return new AudioFileSwipeRefresher(mainActivityProvider.get(), repositoryAudioFilesProvider.get());
  }
}
