/*
 * Builds TimerBubblePresenter objects for Dagger from a MainActivity, a PlayState and a
 * TimerBubbleModel. The factory holds the three providers, and get() passes them to
 * provideInstance. provideInstance reads each provider in parameter order and calls the
 * constructor. newTimerBubblePresenter skips the providers and takes the three values directly.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;

import javax.inject.Provider;

public final class TimerBubblePresenter_Factory implements Factory<TimerBubblePresenter> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<PlayState> playStateProvider;

  private final Provider<TimerBubbleModel> timerBubbleModelProvider;

  public TimerBubblePresenter_Factory(
      Provider<MainActivity> activityProvider,
      Provider<PlayState> playStateProvider,
      Provider<TimerBubbleModel> timerBubbleModelProvider) {
    this.activityProvider = activityProvider;
    this.playStateProvider = playStateProvider;
    this.timerBubbleModelProvider = timerBubbleModelProvider;
  }

  @Override
  public TimerBubblePresenter get() {
    return provideInstance(activityProvider, playStateProvider, timerBubbleModelProvider);
  }

  public static TimerBubblePresenter provideInstance(
      Provider<MainActivity> activityProvider,
      Provider<PlayState> playStateProvider,
      Provider<TimerBubbleModel> timerBubbleModelProvider) {
    return new TimerBubblePresenter(
        activityProvider.get(), playStateProvider.get(), timerBubbleModelProvider.get());
  }

  public static TimerBubblePresenter_Factory create(
      Provider<MainActivity> activityProvider,
      Provider<PlayState> playStateProvider,
      Provider<TimerBubbleModel> timerBubbleModelProvider) {
    // create only stores the providers; no dependency is resolved until get() is called.
    return new TimerBubblePresenter_Factory(
        activityProvider, playStateProvider, timerBubbleModelProvider);
  }

  /**
   * Proxies {@link TimerBubblePresenter#TimerBubblePresenter(MainActivity, PlayState,
   * TimerBubbleModel)}.
   */
  public static TimerBubblePresenter newTimerBubblePresenter(
      MainActivity activity, PlayState playState, TimerBubbleModel timerBubbleModel) {
    return new TimerBubblePresenter(activity, playState, timerBubbleModel);
  }
}
