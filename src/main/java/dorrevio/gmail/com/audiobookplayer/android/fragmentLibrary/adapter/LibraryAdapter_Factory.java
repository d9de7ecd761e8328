/*
 * Builds LibraryAdapter objects from five dependencies: the MainActivity, the
 * RepositoryAudiobookCurrent, the StorytellerDatabase, the LibraryFragment and a
 * LibraryAdapterData. get passes the stored Providers to provideInstance, which asks each for a
 * value in that order and calls the constructor. newLibraryAdapter does the same with ready
 * values. Each get makes a new adapter and a new round of five Provider calls.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

import javax.inject.Provider;

public final class LibraryAdapter_Factory implements Factory<LibraryAdapter> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<StorytellerDatabase> dbProvider;

  private final Provider<LibraryFragment> fragmentProvider;

  /**
   * A LibraryAdapterData also takes a LibraryFragment and a RepositoryAudiobookCurrent. Whether
   * the adapter and its data see the same fragment and repository depends on what these Providers
   * return.
   */
  private final Provider<LibraryAdapterData> dataProvider;

  public LibraryAdapter_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<StorytellerDatabase> dbProvider, Provider<LibraryFragment> fragmentProvider,
      Provider<LibraryAdapterData> dataProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.dbProvider = dbProvider;
    this.fragmentProvider = fragmentProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public LibraryAdapter get() {
    return provideInstance(mainActivityProvider, currentAudiobookProvider, dbProvider, fragmentProvider, dataProvider);
  }

  /**
   * Returns the factory itself, which as a Dagger Factory also serves as a
   * Provider<LibraryAdapter> wherever one is needed.
   */
  public static LibraryAdapter_Factory create(Provider<MainActivity> mainActivityProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<StorytellerDatabase> dbProvider, Provider<LibraryFragment> fragmentProvider,
      Provider<LibraryAdapterData> dataProvider) {
    return new LibraryAdapter_Factory(mainActivityProvider, currentAudiobookProvider, dbProvider, fragmentProvider, dataProvider);
  }

  public static LibraryAdapter provideInstance(Provider<MainActivity> mainActivityProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<StorytellerDatabase> dbProvider, Provider<LibraryFragment> fragmentProvider,
      Provider<LibraryAdapterData> dataProvider) {
    // Five get calls run left to right. If one throws, no adapter is built, and values already
    // fetched from the earlier Providers are dropped.
    return new LibraryAdapter(mainActivityProvider.get(), currentAudiobookProvider.get(), dbProvider.get(), fragmentProvider.get(), dataProvider.get());
  }

  public static LibraryAdapter newLibraryAdapter(MainActivity mainActivity,
      RepositoryAudiobookCurrent currentAudiobook, StorytellerDatabase db,
      LibraryFragment fragment, LibraryAdapterData data) {
    return new LibraryAdapter(mainActivity, currentAudiobook, db, fragment, data);
  }
}
