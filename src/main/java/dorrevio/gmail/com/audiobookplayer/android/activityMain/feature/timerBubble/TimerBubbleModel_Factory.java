/*
 * Builds TimerBubbleModel objects for Dagger from a PlayState. get() calls provideInstance, which
 * reads the PlayState provider once and passes the value to the constructor. newTimerBubbleModel
 * does the same with a given PlayState.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;

import javax.inject.Provider;

public final class TimerBubbleModel_Factory implements Factory<TimerBubbleModel> {
  private final Provider<PlayState> playStateProvider;

  public TimerBubbleModel_Factory(Provider<PlayState> playStateProvider) {
    this.playStateProvider = playStateProvider;
  }

  @Override
  public TimerBubbleModel get() {
    return provideInstance(playStateProvider);
  }

  public static TimerBubbleModel provideInstance(Provider<PlayState> playStateProvider) {
    // A new model is made on every call; whether models share one PlayState depends on what the
    // provider returns.
    return new TimerBubbleModel(playStateProvider.get());
  }

  public static TimerBubbleModel_Factory create(Provider<PlayState> playStateProvider) {
    return new TimerBubbleModel_Factory(playStateProvider);
  }

  /** Proxies {@link TimerBubbleModel#TimerBubbleModel(PlayState)}. */
  public static TimerBubbleModel newTimerBubbleModel(PlayState playState) {
    return new TimerBubbleModel(playState);
  }
}
