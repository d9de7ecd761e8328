/*
 * Builds RepositoryAudiobookAll objects for Dagger through its Factory interface, holding one
 * Provider for the StorytellerDatabase and one for the LibraryFragment the repository is given.
 * get() delegates to provideInstance, which reads both providers and calls the constructor with
 * the database first and the fragment second. create wraps providers into a factory, while
 * newRepositoryAudiobookAll takes values already in hand.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

import javax.inject.Provider;

public final class RepositoryAudiobookAll_Factory implements Factory<RepositoryAudiobookAll> {
  private final Provider<StorytellerDatabase> dbProvider;

  private final Provider<LibraryFragment> libraryFragmentProvider;

  public RepositoryAudiobookAll_Factory(Provider<StorytellerDatabase> dbProvider,
      Provider<LibraryFragment> libraryFragmentProvider) {
    this.dbProvider = dbProvider;
    this.libraryFragmentProvider = libraryFragmentProvider;
  }

  @Override
  public RepositoryAudiobookAll get() {
    return provideInstance(dbProvider, libraryFragmentProvider);
  }

  public static RepositoryAudiobookAll_Factory create(Provider<StorytellerDatabase> dbProvider,
      Provider<LibraryFragment> libraryFragmentProvider) {
    return new RepositoryAudiobookAll_Factory(dbProvider, libraryFragmentProvider);
  }

  public static RepositoryAudiobookAll newRepositoryAudiobookAll(StorytellerDatabase db,
      LibraryFragment libraryFragment) {
    return new RepositoryAudiobookAll(db, libraryFragment);
  }

  /**
   * Nothing is cached here, so every get() yields a new repository built from whatever the two
   * providers return at that moment.
   */
  public static RepositoryAudiobookAll provideInstance(Provider<StorytellerDatabase> dbProvider,
      Provider<LibraryFragment> libraryFragmentProvider) {
    return new RepositoryAudiobookAll(dbProvider.get(), libraryFragmentProvider.get());
  }
}
