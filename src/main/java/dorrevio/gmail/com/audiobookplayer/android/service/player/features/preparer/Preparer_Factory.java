/*
 * Creates Preparer instances for Dagger by combining an ExoPlayer and a PlayState taken from their
 * providers. get() routes through provideInstance, which fetches the ExoPlayer before the
 * PlayState and then calls the constructor. newPreparer is the variant for callers that already
 * hold both objects.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;

import javax.inject.Provider;

public final class Preparer_Factory implements Factory<Preparer> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<PlayState> playStateProvider;

  public Preparer_Factory(
      Provider<ExoPlayer> exoPlayerProvider, Provider<PlayState> playStateProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.playStateProvider = playStateProvider;
  }

  @Override
  public Preparer get() {
    return provideInstance(exoPlayerProvider, playStateProvider);
  }

  public static Preparer_Factory create(
      Provider<ExoPlayer> exoPlayerProvider, Provider<PlayState> playStateProvider) {
    return new Preparer_Factory(exoPlayerProvider, playStateProvider);
  }

  public static Preparer newPreparer(ExoPlayer exoPlayer, PlayState playState) {
    return new Preparer(exoPlayer, playState);
  }

  public static Preparer provideInstance(
      Provider<ExoPlayer> exoPlayerProvider, Provider<PlayState> playStateProvider) {
    // A new Preparer is returned on every call; the factory keeps nothing between calls except the
    // two providers.
    return new Preparer(exoPlayerProvider.get(), playStateProvider.get());
  }
}
