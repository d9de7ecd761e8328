/*
 * Creates Rewinder objects from a PlayState, an ExoPlayer and an RxSharedPreferences, each drawn
 * from its own provider. get delegates to the static provideInstance, which resolves the three
 * providers and builds a new Rewinder on every call. newRewinder accepts the three values
 * directly.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Rewinder_Factory implements Factory<Rewinder> {
  // The fields follow the order of the Rewinder constructor's arguments (state, player,
  // preferences), and provideInstance resolves them in that order.
  private final Provider<PlayState> stateProvider;

  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  public Rewinder_Factory(Provider<PlayState> stateProvider, Provider<ExoPlayer> exoPlayerProvider,
      Provider<RxSharedPreferences> rxPreferencesProvider) {
    this.stateProvider = stateProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  @Override
  public Rewinder get() {
    return provideInstance(stateProvider, exoPlayerProvider, rxPreferencesProvider);
  }

  public static Rewinder_Factory create(Provider<PlayState> stateProvider,
      Provider<ExoPlayer> exoPlayerProvider, Provider<RxSharedPreferences> rxPreferencesProvider) {
    return new Rewinder_Factory(stateProvider, exoPlayerProvider, rxPreferencesProvider);
  }

  public static Rewinder newRewinder(PlayState state, ExoPlayer exoPlayer,
      RxSharedPreferences rxPreferences) {
    return new Rewinder(state, exoPlayer, rxPreferences);
  }

  public static Rewinder provideInstance(Provider<PlayState> stateProvider,
      Provider<ExoPlayer> exoPlayerProvider, Provider<RxSharedPreferences> rxPreferencesProvider) {
    // The preferences provider is asked last. A failure in the PlayState or ExoPlayer provider
    // therefore stops construction before any preferences object is requested.
    return new Rewinder(stateProvider.get(), exoPlayerProvider.get(), rxPreferencesProvider.get());
  }
}
