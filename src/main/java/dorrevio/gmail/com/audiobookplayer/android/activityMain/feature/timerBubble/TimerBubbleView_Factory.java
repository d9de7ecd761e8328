/*
 * Builds TimerBubbleView objects for Dagger from a MainActivity and a TimerBubblePresenter. get()
 * goes through provideInstance, which reads both providers on each call. newTimerBubbleView takes
 * the two values directly.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class TimerBubbleView_Factory implements Factory<TimerBubbleView> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<TimerBubblePresenter> presenterProvider;

  public TimerBubbleView_Factory(
      Provider<MainActivity> activityProvider, Provider<TimerBubblePresenter> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TimerBubbleView get() {
    return provideInstance(activityProvider, presenterProvider);
  }

  public static TimerBubbleView provideInstance(
      Provider<MainActivity> activityProvider, Provider<TimerBubblePresenter> presenterProvider) {
    // The activity is read before the presenter. Through TimerBubblePresenter_Factory, getting the
    // presenter may in turn build a TimerBubbleModel and read PlayState.
    return new TimerBubbleView(activityProvider.get(), presenterProvider.get());
  }

  public static TimerBubbleView_Factory create(
      Provider<MainActivity> activityProvider, Provider<TimerBubblePresenter> presenterProvider) {
    // The factory only stores providers, so one factory can serve many views, with each get()
    // making a new one.
    return new TimerBubbleView_Factory(activityProvider, presenterProvider);
  }

  /** Proxies {@link TimerBubbleView#TimerBubbleView(MainActivity, TimerBubblePresenter)}. */
  public static TimerBubbleView newTimerBubbleView(
      MainActivity activity, TimerBubblePresenter presenter) {
    return new TimerBubbleView(activity, presenter);
  }
}
