/*
 * Provides RecursionLimiter objects, which take no dependencies, through Dagger's Factory
 * interface.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment;

import dagger.internal.Factory;

public final class RecursionLimiter_Factory implements Factory<RecursionLimiter> {
  /**
   * The factory holds no state, so create() always hands out this one shared instance, yet its
   * get() still returns a new RecursionLimiter each call.
   */
  private static final RecursionLimiter_Factory INSTANCE = new RecursionLimiter_Factory();

  @Override
  public RecursionLimiter get() {
    return provideInstance();
  }

  public static RecursionLimiter_Factory create() {
    return INSTANCE;
  }

  public static RecursionLimiter newRecursionLimiter() {
    return new RecursionLimiter();
  }

  public static RecursionLimiter provideInstance() {
    return new RecursionLimiter();
  }
}
