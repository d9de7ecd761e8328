/*
 * Produces SpeedView objects from a MainActivity provider and a SpeedPresenter provider. get()
 * goes through provideInstance, which resolves the activity and then the presenter. newSpeedView
 * accepts ready values for callers outside the provider path.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class SpeedView_Factory implements Factory<SpeedView> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<SpeedPresenter> speedPresenterProvider;

  public SpeedView_Factory(Provider<MainActivity> activityProvider,
      Provider<SpeedPresenter> speedPresenterProvider) {
    this.activityProvider = activityProvider;
    this.speedPresenterProvider = speedPresenterProvider;
  }

  @Override
  public SpeedView get() {
    return provideInstance(activityProvider, speedPresenterProvider);
  }

  public static SpeedView_Factory create(Provider<MainActivity> activityProvider,
      Provider<SpeedPresenter> speedPresenterProvider) {
    return new SpeedView_Factory(activityProvider, speedPresenterProvider);
  }

  public static SpeedView newSpeedView(MainActivity activity, SpeedPresenter speedPresenter) {
    return new SpeedView(activity, speedPresenter);
  }

  /**
   * No caching happens here, so each call yields a new SpeedView. That view is bound to whatever
   * presenter the provider returns at that moment.
   */
  public static SpeedView provideInstance(Provider<MainActivity> activityProvider,
      Provider<SpeedPresenter> speedPresenterProvider) {
    return new SpeedView(activityProvider.get(), speedPresenterProvider.get());
  }
}
