/*
 * Builds Session objects for Dagger from a PlayState dependency. get() goes through
 * provideInstance, which fetches a PlayState from the stored provider and passes it to a new
 * Session on every call. newSession covers callers that already hold a PlayState.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.service;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;

import javax.inject.Provider;

public final class Session_Factory implements Factory<Session> {
  private final Provider<PlayState> playStateProvider;

  public Session_Factory(Provider<PlayState> playStateProvider) {
    this.playStateProvider = playStateProvider;
  }

  @Override
  public Session get() {
    return provideInstance(playStateProvider);
  }

  public static Session_Factory create(Provider<PlayState> playStateProvider) {
    return new Session_Factory(playStateProvider);
  }

  public static Session newSession(PlayState playState) {
    return new Session(playState);
  }

  public static Session provideInstance(Provider<PlayState> playStateProvider) {
    return new Session(playStateProvider.get());
  }
}
