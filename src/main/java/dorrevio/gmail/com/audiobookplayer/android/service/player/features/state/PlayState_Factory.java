/*
 * Produces PlayState objects for Dagger from a single ExoPlayer dependency. get() calls
 * provideInstance, which asks the stored provider for an ExoPlayer and wraps it in a new PlayState
 * each time. newPlayState does the same for a caller-supplied ExoPlayer.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features.state;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;

import javax.inject.Provider;

public final class PlayState_Factory implements Factory<PlayState> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  public PlayState_Factory(Provider<ExoPlayer> exoPlayerProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
  }

  @Override
  public PlayState get() {
    return provideInstance(exoPlayerProvider);
  }

  public static PlayState_Factory create(Provider<ExoPlayer> exoPlayerProvider) {
    return new PlayState_Factory(exoPlayerProvider);
  }

  public static PlayState newPlayState(ExoPlayer exoPlayer) {
    return new PlayState(exoPlayer);
  }

  public static PlayState provideInstance(Provider<ExoPlayer> exoPlayerProvider) {
    // The ExoPlayer is fetched again on each call, so two PlayStates share a player only if the
    // provider returns the same one.
    return new PlayState(exoPlayerProvider.get());
  }
}
