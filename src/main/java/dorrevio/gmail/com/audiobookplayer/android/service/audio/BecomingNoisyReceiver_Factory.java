/*
 * Produces BecomingNoisyReceiver objects for Dagger, each built around a PlayState. get() goes
 * through provideInstance, which asks the PlayState provider for a value at call time, so every
 * call constructs a new receiver. newBecomingNoisyReceiver builds one from a PlayState the caller
 * already has.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.audio;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;

import javax.inject.Provider;

public final class BecomingNoisyReceiver_Factory implements Factory<BecomingNoisyReceiver> {
  private final Provider<PlayState> playStateProvider;

  public BecomingNoisyReceiver_Factory(Provider<PlayState> playStateProvider) {
    this.playStateProvider = playStateProvider;
  }

  @Override
  public BecomingNoisyReceiver get() {
    return provideInstance(playStateProvider);
  }

  public static BecomingNoisyReceiver_Factory create(Provider<PlayState> playStateProvider) {
    return new BecomingNoisyReceiver_Factory(playStateProvider);
  }

  public static BecomingNoisyReceiver provideInstance(Provider<PlayState> playStateProvider) {
    // The PlayState is resolved on each call rather than once at factory creation. The receiver
    // therefore gets whatever the provider returns at that moment.
    return new BecomingNoisyReceiver(playStateProvider.get());
  }

  public static BecomingNoisyReceiver newBecomingNoisyReceiver(PlayState playState) {
    return new BecomingNoisyReceiver(playState);
  }
}
