/*
 * Fills the four injected fields of a PermissionFragment: permissions, mainActivity,
 * sheetPresenter and mainAds. injectMembers takes one value from each provider per call and hands
 * it to a static setter, and each setter can also be called on its own with a ready object. The
 * setters write the fields directly from this class, so those fields must stay visible within the
 * package.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentPermission;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainAds;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter;

import javax.inject.Provider;

public final class PermissionFragment_MembersInjector implements MembersInjector<PermissionFragment> {
  private final Provider<Permissions> permissionsProvider;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<SheetPresenter> sheetPresenterProvider;

  private final Provider<MainAds> mainAdsProvider;

  public PermissionFragment_MembersInjector(Provider<Permissions> permissionsProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<SheetPresenter> sheetPresenterProvider, Provider<MainAds> mainAdsProvider) {
    this.permissionsProvider = permissionsProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.sheetPresenterProvider = sheetPresenterProvider;
    this.mainAdsProvider = mainAdsProvider;
  }

  public static MembersInjector<PermissionFragment> create(
      Provider<Permissions> permissionsProvider, Provider<MainActivity> mainActivityProvider,
      Provider<SheetPresenter> sheetPresenterProvider, Provider<MainAds> mainAdsProvider) {
    return new PermissionFragment_MembersInjector(permissionsProvider, mainActivityProvider, sheetPresenterProvider, mainAdsProvider);
  }

  @Override
  public void injectMembers(PermissionFragment instance) {
    // The fields are assigned in a fixed order: permissions, activity, presenter, then ads. If a
    // provider's get() throws, the fields after it are left unassigned.
    injectPermissions(instance, permissionsProvider.get());
    injectMainActivity(instance, mainActivityProvider.get());
    injectSheetPresenter(instance, sheetPresenterProvider.get());
    injectMainAds(instance, mainAdsProvider.get());
  }

  public static void injectMainActivity(PermissionFragment instance, MainActivity mainActivity) {
    // This is a plain field write with no check, so a null argument is stored as is. Calling
    // injectMembers again overwrites all four fields.
    instance.mainActivity = mainActivity;
  }

  public static void injectMainAds(PermissionFragment instance, MainAds mainAds) {
    instance.mainAds = mainAds;
  }

  public static void injectPermissions(PermissionFragment instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectSheetPresenter(PermissionFragment instance,
      SheetPresenter sheetPresenter) {
    instance.sheetPresenter = sheetPresenter;
  }
}
