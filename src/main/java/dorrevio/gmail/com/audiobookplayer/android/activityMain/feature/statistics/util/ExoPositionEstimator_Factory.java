/*
 * Builds ExoPositionEstimator objects from the current audiobook repository and three player
 * features: Position, Speed and PlayState. get() passes the four stored Providers to
 * provideInstance, which reads each once and constructs the estimator. create makes the factory
 * from Providers, and newExoPositionEstimator takes values directly. The estimator built here is
 * in turn a constructor argument of StatisticsModel.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.util;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Speed;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;

import javax.inject.Provider;

public final class ExoPositionEstimator_Factory implements Factory<ExoPositionEstimator> {
  /**
   * Position and PlayState are also requested by StatisticsPresenter_Factory, and
   * RepositoryAudiobookCurrent as well; whether the estimator and the presenter see the same
   * objects depends on the scopes of these Providers.
   */
  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<Position> positionProvider;

  /**
   * Speed is the only dependency of the estimator that the presenter factory does not also
   * request.
   */
  private final Provider<Speed> speedProvider;

  private final Provider<PlayState> playStateProvider;

  public ExoPositionEstimator_Factory(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<Position> positionProvider, Provider<Speed> speedProvider,
      Provider<PlayState> playStateProvider) {
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.positionProvider = positionProvider;
    this.speedProvider = speedProvider;
    this.playStateProvider = playStateProvider;
  }

  @Override
  public ExoPositionEstimator get() {
    return provideInstance(
        currentAudiobookProvider, positionProvider, speedProvider, playStateProvider);
  }

  public static ExoPositionEstimator_Factory create(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<Position> positionProvider,
      Provider<Speed> speedProvider,
      Provider<PlayState> playStateProvider) {
    return new ExoPositionEstimator_Factory(
        currentAudiobookProvider, positionProvider, speedProvider, playStateProvider);
  }

  public static ExoPositionEstimator newExoPositionEstimator(
      RepositoryAudiobookCurrent currentAudiobook, Position position, Speed speed,
      PlayState playState) {
    return new ExoPositionEstimator(currentAudiobook, position, speed, playState);
  }

  public static ExoPositionEstimator provideInstance(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<Position> positionProvider,
      Provider<Speed> speedProvider,
      Provider<PlayState> playStateProvider) {
    // Values are pulled in parameter order, audiobook repository, position, speed, play state, and
    // a new estimator is returned on every call.
    return new ExoPositionEstimator(
        currentAudiobookProvider.get(),
        positionProvider.get(),
        speedProvider.get(),
        playStateProvider.get());
  }
}
