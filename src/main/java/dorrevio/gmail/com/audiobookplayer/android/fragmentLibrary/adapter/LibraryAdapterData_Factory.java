/*
 * Builds LibraryAdapterData objects from a LibraryFragment, a RepositoryAudiobookCurrent and a
 * StatisticsModel. get forwards the three stored Providers to provideInstance, which takes one
 * value from each and calls the constructor. newLibraryAdapterData does the same with values
 * already in hand. Nothing is cached here, so each get yields a new object.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.StatisticsModel;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;

import javax.inject.Provider;

public final class LibraryAdapterData_Factory implements Factory<LibraryAdapterData> {
  private final Provider<LibraryFragment> fragmentProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<StatisticsModel> statisticsModelProvider;

  public LibraryAdapterData_Factory(Provider<LibraryFragment> fragmentProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<StatisticsModel> statisticsModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.statisticsModelProvider = statisticsModelProvider;
  }

  @Override
  public LibraryAdapterData get() {
    return provideInstance(fragmentProvider, currentAudiobookProvider, statisticsModelProvider);
  }

  /**
   * Returns the concrete factory rather than an interface. As a Dagger Factory it is also a
   * Provider<LibraryAdapterData>, so other factories, such as the adapter's, can take it as a data
   * Provider.
   */
  public static LibraryAdapterData_Factory create(Provider<LibraryFragment> fragmentProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<StatisticsModel> statisticsModelProvider) {
    return new LibraryAdapterData_Factory(fragmentProvider, currentAudiobookProvider, statisticsModelProvider);
  }

  public static LibraryAdapterData provideInstance(Provider<LibraryFragment> fragmentProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<StatisticsModel> statisticsModelProvider) {
    // Values are fetched in the order fragment, current audiobook, statistics, matching the
    // constructor's parameter order. If any get throws, construction stops before the constructor
    // runs.
    return new LibraryAdapterData(fragmentProvider.get(), currentAudiobookProvider.get(), statisticsModelProvider.get());
  }

  public static LibraryAdapterData newLibraryAdapterData(LibraryFragment fragment,
      RepositoryAudiobookCurrent currentAudiobook, StatisticsModel statisticsModel) {
    return new LibraryAdapterData(fragment, currentAudiobook, statisticsModel);
  }
}
