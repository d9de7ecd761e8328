/*
 * Builds SleepTimer objects from a PlayState, a Controls and an RxSharedPreferences. get passes
 * the stored providers to the static provideInstance, which resolves them in that order and
 * constructs a new SleepTimer each time. newSleepTimer takes resolved values instead.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SleepTimer_Factory implements Factory<SleepTimer> {
  private final Provider<PlayState> playStateProvider;

  // Resolving this provider yields the Controls the timer receives. If the provider is a
  // Controls_Factory, each SleepTimer gets a newly built Controls rather than one shared with
  // other users.
  private final Provider<Controls> controlsProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public SleepTimer_Factory(Provider<PlayState> playStateProvider,
      Provider<Controls> controlsProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.playStateProvider = playStateProvider;
    this.controlsProvider = controlsProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public SleepTimer get() {
    return provideInstance(playStateProvider, controlsProvider, rxSharedPreferencesProvider);
  }

  public static SleepTimer_Factory create(Provider<PlayState> playStateProvider,
      Provider<Controls> controlsProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new SleepTimer_Factory(playStateProvider, controlsProvider, rxSharedPreferencesProvider);
  }

  public static SleepTimer newSleepTimer(PlayState playState, Controls controls,
      RxSharedPreferences rxSharedPreferences) {
    return new SleepTimer(playState, controls, rxSharedPreferences);
  }

  public static SleepTimer provideInstance(Provider<PlayState> playStateProvider,
      Provider<Controls> controlsProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The PlayState is fetched first and the preferences last, following Java's left-to-right
    // evaluation of arguments.
    return new SleepTimer(playStateProvider.get(), controlsProvider.get(), rxSharedPreferencesProvider.get());
  }
}
