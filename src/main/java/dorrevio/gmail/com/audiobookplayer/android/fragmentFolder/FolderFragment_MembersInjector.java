/*
 * Completes a FolderFragment by assigning its permissions, mainActivity, mainSnack and
 * sheetPresenter fields from four providers. injectMembers queries the providers in that order and
 * passes each value to a static setter that writes the field directly; a setter can also be called
 * on its own to set one field. Values are fetched from the providers on every injection, so
 * injecting again may replace earlier objects, depending on how the providers are scoped.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainSnack;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter;
import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.Permissions;

import javax.inject.Provider;

public final class FolderFragment_MembersInjector implements MembersInjector<FolderFragment> {
  private final Provider<Permissions> permissionsProvider;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<MainSnack> mainSnackProvider;

  private final Provider<SheetPresenter> sheetPresenterProvider;

  /**
   * The providers are only stored here; none is queried until injectMembers runs.
   */
  public FolderFragment_MembersInjector(Provider<Permissions> permissionsProvider,
      Provider<MainActivity> mainActivityProvider, Provider<MainSnack> mainSnackProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    this.permissionsProvider = permissionsProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.mainSnackProvider = mainSnackProvider;
    this.sheetPresenterProvider = sheetPresenterProvider;
  }

  public static MembersInjector<FolderFragment> create(Provider<Permissions> permissionsProvider,
      Provider<MainActivity> mainActivityProvider, Provider<MainSnack> mainSnackProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    return new FolderFragment_MembersInjector(permissionsProvider, mainActivityProvider, mainSnackProvider, sheetPresenterProvider);
  }

  @Override
  public void injectMembers(FolderFragment instance) {
    // Order matters on failure: if an earlier provider throws, each later field keeps its previous
    // value, such as null on a new fragment.
    injectPermissions(instance, permissionsProvider.get());
    injectMainActivity(instance, mainActivityProvider.get());
    injectMainSnack(instance, mainSnackProvider.get());
    injectSheetPresenter(instance, sheetPresenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the field.
   */
  public static void injectMainActivity(FolderFragment instance, MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  public static void injectMainSnack(FolderFragment instance, MainSnack mainSnack) {
    instance.mainSnack = mainSnack;
  }

  public static void injectPermissions(FolderFragment instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectSheetPresenter(FolderFragment instance, SheetPresenter sheetPresenter) {
    instance.sheetPresenter = sheetPresenter;
  }
}
