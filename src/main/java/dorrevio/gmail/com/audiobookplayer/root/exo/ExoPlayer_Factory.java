/*
 * Supplies ExoPlayer objects through a Dagger factory that needs no dependencies.
 */
package dorrevio.gmail.com.audiobookplayer.root.exo;

import dagger.internal.Factory;

public final class ExoPlayer_Factory implements Factory<ExoPlayer> {
  /**
   * One shared factory is enough because it keeps no state. get and newExoPlayer still build a
   * fresh ExoPlayer each call.
   */
  private static final ExoPlayer_Factory INSTANCE = new ExoPlayer_Factory();

  @Override
  public ExoPlayer get() {
    return provideInstance();
  }

  public static ExoPlayer provideInstance() {
    return new ExoPlayer();
  }

  public static ExoPlayer_Factory create() {
    return INSTANCE;
  }

  public static ExoPlayer newExoPlayer() {
    return new ExoPlayer();
  }
}
