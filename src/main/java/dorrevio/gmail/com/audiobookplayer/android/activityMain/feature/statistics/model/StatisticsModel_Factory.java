/*
 * Builds StatisticsModel objects from four collaborators: an ExoPositionEstimator, the audio files
 * repository, the current position repository and a PercentSaver. The four Providers are stored at
 * construction; get() forwards them to provideInstance, which reads each Provider once and calls
 * the model constructor with the values in that order. create builds the factory from Providers,
 * and newStatisticsModel builds a model from values already in hand.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.util.ExoPositionEstimator;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition;
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles;

import javax.inject.Provider;

public final class StatisticsModel_Factory implements Factory<StatisticsModel> {
  private final Provider<ExoPositionEstimator> exoPositionEstimatorProvider;

  private final Provider<RepositoryAudioFiles> repositoryAudioFilesProvider;

  /**
   * RepositoryCurrentPosition is also a constructor argument of PercentSaver; whether the model
   * and its saver receive the same instance is decided by the Provider bindings, not by this
   * class.
   */
  private final Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider;

  /**
   * Only the finished PercentSaver is seen here; its own DAO and repository are resolved by
   * whatever backs this Provider.
   */
  private final Provider<PercentSaver> percentSaverProvider;

  public StatisticsModel_Factory(
      Provider<ExoPositionEstimator> exoPositionEstimatorProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider,
      Provider<PercentSaver> percentSaverProvider) {
    this.exoPositionEstimatorProvider = exoPositionEstimatorProvider;
    this.repositoryAudioFilesProvider = repositoryAudioFilesProvider;
    this.repositoryCurrentPositionProvider = repositoryCurrentPositionProvider;
    this.percentSaverProvider = percentSaverProvider;
  }

  @Override
  public StatisticsModel get() {
    return provideInstance(
        exoPositionEstimatorProvider,
        repositoryAudioFilesProvider,
        repositoryCurrentPositionProvider,
        percentSaverProvider);
  }

  public static StatisticsModel_Factory create(
      Provider<ExoPositionEstimator> exoPositionEstimatorProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider,
      Provider<PercentSaver> percentSaverProvider) {
    return new StatisticsModel_Factory(
        exoPositionEstimatorProvider,
        repositoryAudioFilesProvider,
        repositoryCurrentPositionProvider,
        percentSaverProvider);
  }

  public static StatisticsModel newStatisticsModel(ExoPositionEstimator exoPositionEstimator,
      RepositoryAudioFiles repositoryAudioFiles,
      RepositoryCurrentPosition repositoryCurrentPosition, PercentSaver percentSaver) {
    // Argument order follows the constructor; because the four parameter types all differ, a
    // swapped argument fails type checking.
    return new StatisticsModel(
        exoPositionEstimator, repositoryAudioFiles, repositoryCurrentPosition, percentSaver);
  }

  public static StatisticsModel provideInstance(
      Provider<ExoPositionEstimator> exoPositionEstimatorProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider,
      Provider<PercentSaver> percentSaverProvider) {
    // Each Provider is read once per call, estimator first; an exception from any Provider
    // propagates and no model is built.
    return new StatisticsModel(
        exoPositionEstimatorProvider.get(),
        repositoryAudioFilesProvider.get(),
        repositoryCurrentPositionProvider.get(),
        percentSaverProvider.get());
  }
}
