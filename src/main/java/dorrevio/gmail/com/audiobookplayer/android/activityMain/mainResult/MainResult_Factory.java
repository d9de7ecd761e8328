/*
 * Supplies MainResult objects to the dependency graph through one shared factory instance whose
 * get() builds a new MainResult on every call and holds no state.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.mainResult;

import dagger.internal.Factory;

public final class MainResult_Factory implements Factory<MainResult> {
  private static final MainResult_Factory INSTANCE = new MainResult_Factory();

  public static MainResult_Factory create() {
    return INSTANCE;
  }

  public static MainResult newMainResult() {
    return new MainResult();
  }

  public static MainResult provideInstance() {
    return new MainResult();
  }

  @Override
  public MainResult get() {
    return provideInstance();
  }
}
