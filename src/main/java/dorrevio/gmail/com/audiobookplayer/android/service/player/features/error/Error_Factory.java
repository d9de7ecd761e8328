package dorrevio.gmail.com.audiobookplayer.android.service.player.features.error;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;

import javax.inject.Provider;

/**
 * Builds an Error from an ExoPlayer and the current-audiobook repository. Nothing is cached, so
 * every get() makes a new Error.
 */
public final class Error_Factory implements Factory<Error> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  public Error_Factory(
      Provider<ExoPlayer> exoPlayerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
  }

  @Override
  public Error get() {
    return provideInstance(exoPlayerProvider, currentAudiobookProvider);
  }

  public static Error_Factory create(
      Provider<ExoPlayer> exoPlayerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    return new Error_Factory(exoPlayerProvider, currentAudiobookProvider);
  }

  public static Error newError(ExoPlayer exoPlayer, RepositoryAudiobookCurrent currentAudiobook) {
    return new Error(exoPlayer, currentAudiobook);
  }

  /**
   * Both providers are asked on every call, ExoPlayer first. The argument order must match the
   * Error constructor.
   */
  public static Error provideInstance(
      Provider<ExoPlayer> exoPlayerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    return new Error(exoPlayerProvider.get(), currentAudiobookProvider.get());
  }
}
