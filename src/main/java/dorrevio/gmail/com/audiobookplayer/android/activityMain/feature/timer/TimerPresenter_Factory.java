/*
 * Builds TimerPresenter objects for Dagger from a SleepTimer and a MainActivity. get() passes to
 * provideInstance, which takes one value from each provider at that moment and calls the
 * constructor. newTimerPresenter does the same with values already in hand.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.SleepTimer;

import javax.inject.Provider;

public final class TimerPresenter_Factory implements Factory<TimerPresenter> {
  private final Provider<SleepTimer> sleepTimerProvider;

  private final Provider<MainActivity> activityProvider;

  public TimerPresenter_Factory(
      Provider<SleepTimer> sleepTimerProvider, Provider<MainActivity> activityProvider) {
    this.sleepTimerProvider = sleepTimerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TimerPresenter get() {
    // Each call makes a new TimerPresenter, and nothing is cached in this factory.
    return provideInstance(sleepTimerProvider, activityProvider);
  }

  public static TimerPresenter provideInstance(
      Provider<SleepTimer> sleepTimerProvider, Provider<MainActivity> activityProvider) {
    // The sleep timer provider is read before the activity provider, in the constructor's
    // parameter order.
    return new TimerPresenter(sleepTimerProvider.get(), activityProvider.get());
  }

  public static TimerPresenter_Factory create(
      Provider<SleepTimer> sleepTimerProvider, Provider<MainActivity> activityProvider) {
    return new TimerPresenter_Factory(sleepTimerProvider, activityProvider);
  }

  /** Proxies {@link TimerPresenter#TimerPresenter(SleepTimer, MainActivity)}. */
  public static TimerPresenter newTimerPresenter(
      SleepTimer sleepTimer, MainActivity activity) {
    return new TimerPresenter(sleepTimer, activity);
  }
}
