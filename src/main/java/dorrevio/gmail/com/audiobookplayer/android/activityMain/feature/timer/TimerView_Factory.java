/*
 * Builds TimerView objects for Dagger from a MainActivity and a TimerPresenter. get() goes through
 * provideInstance, which reads both providers on each call. newTimerView builds directly from
 * values already given.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class TimerView_Factory implements Factory<TimerView> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<TimerPresenter> timerPresenterProvider;

  public TimerView_Factory(
      Provider<MainActivity> activityProvider, Provider<TimerPresenter> timerPresenterProvider) {
    this.activityProvider = activityProvider;
    this.timerPresenterProvider = timerPresenterProvider;
  }

  @Override
  public TimerView get() {
    return provideInstance(activityProvider, timerPresenterProvider);
  }

  public static TimerView provideInstance(
      Provider<MainActivity> activityProvider, Provider<TimerPresenter> timerPresenterProvider) {
    // The activity is read before the presenter, and a new TimerView is made on every call.
    // Through TimerPresenter_Factory, getting the presenter may also read a SleepTimer.
    return new TimerView(activityProvider.get(), timerPresenterProvider.get());
  }

  public static TimerView_Factory create(
      Provider<MainActivity> activityProvider, Provider<TimerPresenter> timerPresenterProvider) {
    return new TimerView_Factory(activityProvider, timerPresenterProvider);
  }

  /** Proxies {@link TimerView#TimerView(MainActivity, TimerPresenter)}. */
  public static TimerView newTimerView(
      MainActivity activity, TimerPresenter timerPresenter) {
    return new TimerView(activity, timerPresenter);
  }
}
