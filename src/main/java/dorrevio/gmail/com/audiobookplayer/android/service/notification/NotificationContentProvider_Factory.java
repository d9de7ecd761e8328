/*
 * Builds NotificationContentProvider objects for Dagger from six dependencies: a Rewinder, the
 * current-audiobook repository, PlayState, RxSharedPreferences, a SleepTimer and the
 * StatisticsModel. The factory holds one Provider per dependency, and get() hands all six to
 * provideInstance. provideInstance pulls one value from each Provider and passes them to the
 * constructor. create() builds the factory itself, while newNotificationContentProvider skips the
 * Provider layer and takes objects that are already resolved. Every path passes the arguments in
 * the same six-argument order, so a change to the constructor's parameter list has to be mirrored
 * in each of them.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.notification;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.StatisticsModel;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Rewinder;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.SleepTimer;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;

import javax.inject.Provider;

/**
 * The class keeps no state besides its six provider fields, so one factory can serve many get()
 * calls, and each call yields a fresh NotificationContentProvider because provideInstance always
 * uses new.
 */
public final class NotificationContentProvider_Factory implements Factory<NotificationContentProvider> {
  /**
   * Providers are kept unresolved, so building the factory creates none of the dependencies; they
   * are only fetched when get() runs.
   */
  private final Provider<Rewinder> rewinderProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<PlayState> playStateProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final Provider<SleepTimer> sleepTimerProvider;

  private final Provider<StatisticsModel> statisticsModelProvider;

  /**
   * Arguments are stored without null checks; a null provider only fails later, with a
   * NullPointerException inside provideInstance when its get() is called.
   */
  public NotificationContentProvider_Factory(Provider<Rewinder> rewinderProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<PlayState> playStateProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<SleepTimer> sleepTimerProvider, Provider<StatisticsModel> statisticsModelProvider) {
    this.rewinderProvider = rewinderProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.playStateProvider = playStateProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.sleepTimerProvider = sleepTimerProvider;
    this.statisticsModelProvider = statisticsModelProvider;
  }

  @Override
  public NotificationContentProvider get() {
    // Delegates to the static routine so the instance path and the static path share one
    // construction sequence.
    return provideInstance(
        rewinderProvider,
        currentAudiobookProvider,
        playStateProvider,
        rxSharedPreferencesProvider,
        sleepTimerProvider,
        statisticsModelProvider);
  }

  public static NotificationContentProvider_Factory create(
      Provider<Rewinder> rewinderProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<PlayState> playStateProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<SleepTimer> sleepTimerProvider,
      Provider<StatisticsModel> statisticsModelProvider) {
    return new NotificationContentProvider_Factory(
        rewinderProvider,
        currentAudiobookProvider,
        playStateProvider,
        rxSharedPreferencesProvider,
        sleepTimerProvider,
        statisticsModelProvider);
  }

  /**
   * Same construction as provideInstance, but the caller supplies resolved objects, so no Provider
   * is consulted.
   */
  public static NotificationContentProvider newNotificationContentProvider(Rewinder rewinder,
      RepositoryAudiobookCurrent currentAudiobook,
      PlayState playState,
      RxSharedPreferences rxSharedPreferences,
      SleepTimer sleepTimer,
      StatisticsModel statisticsModel) {
    return new NotificationContentProvider(
        rewinder,
        currentAudiobook,
        playState,
        rxSharedPreferences,
        sleepTimer,
        statisticsModel);
  }

  /**
   * Calls get() on each provider exactly once, left to right as written, because Java evaluates
   * arguments in order; whether a call returns a shared or a new dependency depends on how that
   * Provider is bound, not on this code.
   */
  public static NotificationContentProvider provideInstance(
      Provider<Rewinder> rewinderProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<PlayState> playStateProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<SleepTimer> sleepTimerProvider,
      Provider<StatisticsModel> statisticsModelProvider) {
    return new NotificationContentProvider(
        rewinderProvider.get(),
        currentAudiobookProvider.get(),
        playStateProvider.get(),
        rxSharedPreferencesProvider.get(),
        sleepTimerProvider.get(),
        statisticsModelProvider.get());
  }
}
