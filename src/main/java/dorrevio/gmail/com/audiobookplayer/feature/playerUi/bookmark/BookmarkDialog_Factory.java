/*
 * Supplies BookmarkDialog objects to Dagger, each built from the MainActivity given by its one
 * provider; get resolves the provider on every call via provideInstance, and newBookmarkDialog
 * builds one from an activity the caller already holds.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class BookmarkDialog_Factory implements Factory<BookmarkDialog> {
  private final Provider<MainActivity> mainActivityProvider;

  public BookmarkDialog_Factory(Provider<MainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public BookmarkDialog get() {
    return provideInstance(mainActivityProvider);
  }

  public static BookmarkDialog_Factory create(Provider<MainActivity> mainActivityProvider) {
    return new BookmarkDialog_Factory(mainActivityProvider);
  }

  public static BookmarkDialog newBookmarkDialog(MainActivity mainActivity) {
    return new BookmarkDialog(mainActivity);
  }

  public static BookmarkDialog provideInstance(Provider<MainActivity> mainActivityProvider) {
    // No caching: every call returns a fresh dialog object.
    return new BookmarkDialog(mainActivityProvider.get());
  }
}
