/*
 * Builds LibraryEmpty objects from a LibraryFragment and a LibraryAdapterData. get defers to
 * provideInstance, which pulls one value from each Provider and passes them to the constructor in
 * that order. newLibraryEmpty takes values already in hand.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.LibraryAdapterData;

import javax.inject.Provider;

public final class LibraryEmpty_Factory implements Factory<LibraryEmpty> {
  private final Provider<LibraryFragment> fragmentProvider;

  private final Provider<LibraryAdapterData> dataProvider;

  public LibraryEmpty_Factory(Provider<LibraryFragment> fragmentProvider,
      Provider<LibraryAdapterData> dataProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Nothing is cached here, so each call creates a new LibraryEmpty and makes two new Provider
   * calls.
   */
  @Override
  public LibraryEmpty get() {
    return provideInstance(fragmentProvider, dataProvider);
  }

  public static LibraryEmpty_Factory create(Provider<LibraryFragment> fragmentProvider,
      Provider<LibraryAdapterData> dataProvider) {
    return new LibraryEmpty_Factory(fragmentProvider, dataProvider);
  }

  public static LibraryEmpty provideInstance(Provider<LibraryFragment> fragmentProvider,
      Provider<LibraryAdapterData> dataProvider) {
    return new LibraryEmpty(fragmentProvider.get(), dataProvider.get());
  }

  public static LibraryEmpty newLibraryEmpty(LibraryFragment fragment, LibraryAdapterData data) {
    return new LibraryEmpty(fragment, data);
  }
}
