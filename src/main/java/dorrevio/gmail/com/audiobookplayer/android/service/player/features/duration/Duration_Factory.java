/*
 * Supplies Duration objects to Dagger. get() pulls an ExoPlayer from the stored provider and
 * passes it to a new Duration, and nothing is cached, so every call yields a fresh Duration.
 * newDuration skips the provider for callers that already hold an ExoPlayer.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;

import javax.inject.Provider;

public final class Duration_Factory implements Factory<Duration> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  public Duration_Factory(Provider<ExoPlayer> exoPlayerProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
  }

  @Override
  public Duration get() {
    return provideInstance(exoPlayerProvider);
  }

  public static Duration_Factory create(Provider<ExoPlayer> exoPlayerProvider) {
    return new Duration_Factory(exoPlayerProvider);
  }

  public static Duration newDuration(ExoPlayer exoPlayer) {
    return new Duration(exoPlayer);
  }

  public static Duration provideInstance(Provider<ExoPlayer> exoPlayerProvider) {
    return new Duration(exoPlayerProvider.get());
  }
}
