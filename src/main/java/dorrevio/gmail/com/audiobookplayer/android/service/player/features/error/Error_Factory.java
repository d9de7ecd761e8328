/*
 * Lets Dagger build an Error that needs two dependencies. get() delegates to provideInstance,
 * which takes one object from each stored provider and passes both to the Error constructor in
 * that order. create wraps the providers in a factory, while newError takes ready instances and
 * bypasses the providers.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features.error;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition;
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;

import javax.inject.Provider;

/**
 * Builds an Error from an ExoPlayer and the current-position repository. Nothing is cached, so
 * every get() makes a new Error.
 */
public final class Error_Factory implements Factory<Error> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider;

  public Error_Factory(
      Provider<ExoPlayer> exoPlayerProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.repositoryCurrentPositionProvider = repositoryCurrentPositionProvider;
  }

  @Override
  public Error get() {
    return provideInstance(exoPlayerProvider, repositoryCurrentPositionProvider);
  }

  public static Error_Factory create(
      Provider<ExoPlayer> exoPlayerProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    return new Error_Factory(exoPlayerProvider, repositoryCurrentPositionProvider);
  }

  public static Error newError(ExoPlayer exoPlayer, RepositoryCurrentPosition repositoryCurrentPosition) {
    return new Error(exoPlayer, repositoryCurrentPosition);
  }

  public static Error provideInstance(
      Provider<ExoPlayer> exoPlayerProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    // The providers are called left to right, so the ExoPlayer is obtained before the repository.
    // If either provider throws, no Error is built.
    return new Error(exoPlayerProvider.get(), repositoryCurrentPositionProvider.get());
  }
}
