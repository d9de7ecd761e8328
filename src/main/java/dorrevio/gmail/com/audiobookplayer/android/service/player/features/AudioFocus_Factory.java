/*
 * Supplies AudioFocus instances: each get takes an ExoPlayer from the stored provider and passes
 * it to a new AudioFocus, and newAudioFocus serves callers that already hold the player.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioFocus_Factory implements Factory<AudioFocus> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  public AudioFocus_Factory(Provider<ExoPlayer> exoPlayerProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
  }

  @Override
  public AudioFocus get() {
    return provideInstance(exoPlayerProvider);
  }

  public static AudioFocus_Factory create(Provider<ExoPlayer> exoPlayerProvider) {
    return new AudioFocus_Factory(exoPlayerProvider);
  }

  public static AudioFocus newAudioFocus(ExoPlayer exoPlayer) {
    return new AudioFocus(exoPlayer);
  }

  public static AudioFocus provideInstance(Provider<ExoPlayer> exoPlayerProvider) {
    // No instance is kept here, so two get calls yield two distinct AudioFocus objects even if the
    // provider returns the same ExoPlayer both times.
    return new AudioFocus(exoPlayerProvider.get());
  }
}
