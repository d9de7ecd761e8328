/*
 * Builds PercentSaver objects from an AudiobookPercentDao and a RepositoryCurrentPosition. The
 * factory keeps the two Providers it is given; get() hands them to provideInstance, which reads
 * each once and passes the values to the PercentSaver constructor, DAO first. create is the static
 * way to make the factory, and newPercentSaver skips Providers by taking the values directly.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudiobookPercentDao;

import javax.inject.Provider;

public final class PercentSaver_Factory implements Factory<PercentSaver> {
  /**
   * Providers are kept rather than values, so nothing is read from them until get() is called.
   */
  private final Provider<AudiobookPercentDao> audiobookPercentDaoProvider;

  private final Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider;

  public PercentSaver_Factory(
      Provider<AudiobookPercentDao> audiobookPercentDaoProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    this.audiobookPercentDaoProvider = audiobookPercentDaoProvider;
    this.repositoryCurrentPositionProvider = repositoryCurrentPositionProvider;
  }

  @Override
  public PercentSaver get() {
    return provideInstance(audiobookPercentDaoProvider, repositoryCurrentPositionProvider);
  }

  public static PercentSaver_Factory create(
      Provider<AudiobookPercentDao> audiobookPercentDaoProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    return new PercentSaver_Factory(
        audiobookPercentDaoProvider, repositoryCurrentPositionProvider);
  }

  public static PercentSaver newPercentSaver(AudiobookPercentDao audiobookPercentDao,
      RepositoryCurrentPosition repositoryCurrentPosition) {
    return new PercentSaver(audiobookPercentDao, repositoryCurrentPosition);
  }

  public static PercentSaver provideInstance(
      Provider<AudiobookPercentDao> audiobookPercentDaoProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    // Nothing is cached here: two get() calls give two PercentSaver objects, though they may share
    // the DAO or repository if those Providers are scoped.
    return new PercentSaver(
        audiobookPercentDaoProvider.get(), repositoryCurrentPositionProvider.get());
  }
}
