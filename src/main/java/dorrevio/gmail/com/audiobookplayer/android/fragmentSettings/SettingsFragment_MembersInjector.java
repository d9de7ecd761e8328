/*
 * Fills the mainActivity, sp and sheetPresenter fields of a SettingsFragment. injectMembers takes
 * one value from each provider per call and passes it to a static setter that writes the field
 * directly. Each setter can also be used alone with an existing object.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentSettings;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RxSharedPreferences> spProvider;

  private final Provider<SheetPresenter> sheetPresenterProvider;

  public SettingsFragment_MembersInjector(Provider<MainActivity> mainActivityProvider,
      Provider<RxSharedPreferences> spProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.spProvider = spProvider;
    this.sheetPresenterProvider = sheetPresenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<MainActivity> mainActivityProvider,
      Provider<RxSharedPreferences> spProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    return new SettingsFragment_MembersInjector(mainActivityProvider, spProvider, sheetPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The fields are set in the order activity, preferences, presenter. If a provider throws, the
    // fields after it stay unassigned, and a repeated injection replaces all three.
    injectMainActivity(instance, mainActivityProvider.get());
    injectSp(instance, spProvider.get());
    injectSheetPresenter(instance, sheetPresenterProvider.get());
  }

  public static void injectMainActivity(SettingsFragment instance, MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  public static void injectSp(SettingsFragment instance, RxSharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectSheetPresenter(SettingsFragment instance,
      SheetPresenter sheetPresenter) {
    instance.sheetPresenter = sheetPresenter;
  }
}
