/*
 * Supplies SheetView instances from a MainActivity provider and a SheetPresenter provider. get()
 * forwards to provideInstance, which resolves the activity first and then the presenter before
 * calling the constructor. newSheetView is the form for callers that already hold both values.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class SheetView_Factory implements Factory<SheetView> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<SheetPresenter> sheetPresenterProvider;

  public SheetView_Factory(Provider<MainActivity> activityProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    this.activityProvider = activityProvider;
    this.sheetPresenterProvider = sheetPresenterProvider;
  }

  @Override
  public SheetView get() {
    return provideInstance(activityProvider, sheetPresenterProvider);
  }

  public static SheetView_Factory create(Provider<MainActivity> activityProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    return new SheetView_Factory(activityProvider, sheetPresenterProvider);
  }

  public static SheetView newSheetView(MainActivity activity, SheetPresenter sheetPresenter) {
    return new SheetView(activity, sheetPresenter);
  }

  /**
   * Nothing is cached here, so two get() calls give two views. Each view receives whatever the
   * presenter provider returns at the moment it is called.
   */
  public static SheetView provideInstance(Provider<MainActivity> activityProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    return new SheetView(activityProvider.get(), sheetPresenterProvider.get());
  }
}
