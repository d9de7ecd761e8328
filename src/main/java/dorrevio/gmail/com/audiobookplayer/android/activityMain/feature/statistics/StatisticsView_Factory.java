/*
 * Builds StatisticsView objects from a MainActivity and a StatisticsPresenter for dependency
 * injection. get() forwards the two stored Providers to provideInstance, which reads each once and
 * calls the view constructor. create wraps Providers into a factory, and newStatisticsView takes
 * ready values instead.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class StatisticsView_Factory implements Factory<StatisticsView> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<StatisticsPresenter> statisticsPresenterProvider;

  public StatisticsView_Factory(
      Provider<MainActivity> activityProvider,
      Provider<StatisticsPresenter> statisticsPresenterProvider) {
    this.activityProvider = activityProvider;
    this.statisticsPresenterProvider = statisticsPresenterProvider;
  }

  @Override
  public StatisticsView get() {
    return provideInstance(activityProvider, statisticsPresenterProvider);
  }

  public static StatisticsView_Factory create(
      Provider<MainActivity> activityProvider,
      Provider<StatisticsPresenter> statisticsPresenterProvider) {
    return new StatisticsView_Factory(activityProvider, statisticsPresenterProvider);
  }

  public static StatisticsView newStatisticsView(MainActivity activity,
      StatisticsPresenter statisticsPresenter) {
    return new StatisticsView(activity, statisticsPresenter);
  }

  public static StatisticsView provideInstance(Provider<MainActivity> activityProvider,
      Provider<StatisticsPresenter> statisticsPresenterProvider) {
    // The activity is read before the presenter, and both come from their Providers on each call,
    // so this factory caches no view or presenter.
    return new StatisticsView(activityProvider.get(), statisticsPresenterProvider.get());
  }
}
