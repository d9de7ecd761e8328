/*
 * Builds ControlsPresenter instances for Dagger from four providers: the service channel, the
 * RxSharedPreferences wrapper, the play state and the MainActivity. The constructor only stores
 * the providers. get() and provideInstance() call each provider once per build and pass the
 * results to the presenter's constructor in that fixed order. newControlsPresenter() takes values
 * that are already resolved. No instance is cached here, so whether callers share a presenter
 * depends on the providers handed in.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.controls;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;

import javax.inject.Provider;

public final class ControlsPresenter_Factory implements Factory<ControlsPresenter> {
  private final Provider<CommunicationToService> communicationToServiceProvider;

  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  private final Provider<PlayState> playStateProvider;

  private final Provider<MainActivity> mainActivityProvider;

  public ControlsPresenter_Factory(
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<RxSharedPreferences> rxPreferencesProvider, Provider<PlayState> playStateProvider,
      Provider<MainActivity> mainActivityProvider) {
    this.communicationToServiceProvider = communicationToServiceProvider;
    this.rxPreferencesProvider = rxPreferencesProvider;
    this.playStateProvider = playStateProvider;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public ControlsPresenter get() {
    // Each call asks all four providers again and constructs a new presenter, and no result is
    // kept in this factory.
    return provideInstance(communicationToServiceProvider, rxPreferencesProvider, playStateProvider, mainActivityProvider);
  }

  public static ControlsPresenter_Factory create(
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<RxSharedPreferences> rxPreferencesProvider, Provider<PlayState> playStateProvider,
      Provider<MainActivity> mainActivityProvider) {
    return new ControlsPresenter_Factory(communicationToServiceProvider, rxPreferencesProvider, playStateProvider, mainActivityProvider);
  }

  public static ControlsPresenter newControlsPresenter(
      CommunicationToService communicationToService, RxSharedPreferences rxPreferences,
      PlayState playState, MainActivity mainActivity) {
    return new ControlsPresenter(communicationToService, rxPreferences, playState, mainActivity);
  }

  public static ControlsPresenter provideInstance(
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<RxSharedPreferences> rxPreferencesProvider, Provider<PlayState> playStateProvider,
      Provider<MainActivity> mainActivityProvider) {
    // The providers are resolved left to right before construction, so if any get() throws, no
    // presenter is built.
    return new ControlsPresenter(communicationToServiceProvider.get(), rxPreferencesProvider.get(), playStateProvider.get(), mainActivityProvider.get());
  }
}
