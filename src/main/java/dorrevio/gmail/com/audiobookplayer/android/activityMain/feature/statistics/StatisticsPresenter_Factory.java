/*
 * Builds StatisticsPresenter objects for dependency injection through Dagger's Factory interface.
 * The five Providers passed in at construction are stored, and get() hands them to the static
 * provideInstance, which reads one value from each and calls the presenter constructor with them
 * in a fixed order. create is the static way to make the factory from Providers, while
 * newStatisticsPresenter builds a presenter straight from values already in hand, with no Provider
 * involved.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.StatisticsModel;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;

import javax.inject.Provider;

public final class StatisticsPresenter_Factory implements Factory<StatisticsPresenter> {
  /**
   * Each Provider is held rather than its value, so every get() asks the Providers again; whether
   * that yields a shared or a fresh object depends on how each Provider is scoped, not on this
   * class.
   */
  private final Provider<MainActivity> activityProvider;

  private final Provider<PlayState> playStateProvider;

  private final Provider<Position> positionProvider;

  private final Provider<StatisticsModel> statisticsModelProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  public StatisticsPresenter_Factory(Provider<MainActivity> activityProvider,
      Provider<PlayState> playStateProvider, Provider<Position> positionProvider,
      Provider<StatisticsModel> statisticsModelProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    this.activityProvider = activityProvider;
    this.playStateProvider = playStateProvider;
    this.positionProvider = positionProvider;
    this.statisticsModelProvider = statisticsModelProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
  }

  @Override
  public StatisticsPresenter get() {
    // Delegates to the static provideInstance so the instance path and the static path build
    // presenters in the same way.
    return provideInstance(
        activityProvider,
        playStateProvider,
        positionProvider,
        statisticsModelProvider,
        currentAudiobookProvider);
  }

  public static StatisticsPresenter_Factory create(
      Provider<MainActivity> activityProvider,
      Provider<PlayState> playStateProvider,
      Provider<Position> positionProvider,
      Provider<StatisticsModel> statisticsModelProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    return new StatisticsPresenter_Factory(
        activityProvider,
        playStateProvider,
        positionProvider,
        statisticsModelProvider,
        currentAudiobookProvider);
  }

  public static StatisticsPresenter newStatisticsPresenter(MainActivity activity,
      PlayState playState, Position position, StatisticsModel statisticsModel,
      RepositoryAudiobookCurrent currentAudiobook) {
    return new StatisticsPresenter(
        activity, playState, position, statisticsModel, currentAudiobook);
  }

  public static StatisticsPresenter provideInstance(
      Provider<MainActivity> activityProvider,
      Provider<PlayState> playStateProvider,
      Provider<Position> positionProvider,
      Provider<StatisticsModel> statisticsModelProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    // Provider.get() is called once per argument, in constructor parameter order: activity, play
    // state, position, statistics model, current audiobook. An exception from any Provider
    // propagates and no presenter is built.
    return new StatisticsPresenter(
        activityProvider.get(),
        playStateProvider.get(),
        positionProvider.get(),
        statisticsModelProvider.get(),
        currentAudiobookProvider.get());
  }
}
