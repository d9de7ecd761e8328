/*
 * Assembles Controls from five collaborators: an ExoPlayer, an AudioFocus, a PlayState, a Preparer
 * and a RepositoryAudiobookCurrent. The constructor or create keeps one provider for each. get
 * hands all five providers to the static provideInstance, which resolves each one once and passes
 * the results to a new Controls, so every get builds a separate Controls. newControls builds the
 * same object from values that are already resolved, with no provider involved.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Controls_Factory implements Factory<Controls> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<AudioFocus> audioFocusProvider;

  private final Provider<PlayState> playStateProvider;

  private final Provider<Preparer> preparerProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  // None of the five providers is checked for null. A missing one shows up only when get calls it.
  public Controls_Factory(Provider<ExoPlayer> exoPlayerProvider,
      Provider<AudioFocus> audioFocusProvider, Provider<PlayState> playStateProvider,
      Provider<Preparer> preparerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.audioFocusProvider = audioFocusProvider;
    this.playStateProvider = playStateProvider;
    this.preparerProvider = preparerProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
  }

  @Override
  public Controls get() {
    return provideInstance(exoPlayerProvider, audioFocusProvider, playStateProvider, preparerProvider, currentAudiobookProvider);
  }

  public static Controls_Factory create(Provider<ExoPlayer> exoPlayerProvider,
      Provider<AudioFocus> audioFocusProvider, Provider<PlayState> playStateProvider,
      Provider<Preparer> preparerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    return new Controls_Factory(exoPlayerProvider, audioFocusProvider, playStateProvider, preparerProvider, currentAudiobookProvider);
  }

  public static Controls newControls(ExoPlayer exoPlayer, AudioFocus audioFocus,
      PlayState playState, Preparer preparer, RepositoryAudiobookCurrent currentAudiobook) {
    return new Controls(exoPlayer, audioFocus, playState, preparer, currentAudiobook);
  }

  public static Controls provideInstance(Provider<ExoPlayer> exoPlayerProvider,
      Provider<AudioFocus> audioFocusProvider, Provider<PlayState> playStateProvider,
      Provider<Preparer> preparerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    // Providers are called left to right: ExoPlayer, then AudioFocus, PlayState, Preparer and
    // finally the repository. If any of these get calls throws, the later providers are never
    // asked and no Controls is built.
    return new Controls(exoPlayerProvider.get(), audioFocusProvider.get(), playStateProvider.get(), preparerProvider.get(), currentAudiobookProvider.get());
  }
}
