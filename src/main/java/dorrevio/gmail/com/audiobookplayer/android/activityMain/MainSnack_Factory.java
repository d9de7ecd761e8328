package dorrevio.gmail.com.audiobookplayer.android.activityMain;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter;

import javax.inject.Provider;

public final class MainSnack_Factory implements Factory<MainSnack> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<SheetPresenter> sheetPresenterProvider;

  public MainSnack_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.sheetPresenterProvider = sheetPresenterProvider;
  }

  @Override
  public MainSnack get() {
    return provideInstance(mainActivityProvider, sheetPresenterProvider);
  }

  public static MainSnack provideInstance(Provider<MainActivity> mainActivityProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    // The activity is fetched before the presenter, following Java's left-to-right argument order.
    // Each call builds a new MainSnack.
    return new MainSnack(mainActivityProvider.get(), sheetPresenterProvider.get());
  }

  public static MainSnack_Factory create(Provider<MainActivity> mainActivityProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    return new MainSnack_Factory(mainActivityProvider, sheetPresenterProvider);
  }

  /**
   * Because it takes values already built, a caller can pair any activity with any sheet presenter
   * without going through providers.
   */
  public static MainSnack newMainSnack(MainActivity mainActivity,
      SheetPresenter sheetPresenter) {
    return new MainSnack(mainActivity, sheetPresenter);
  }
}
