/*
 * Fills the mainActivity and sheetPresenter fields of an existing CreditsFragment. injectMembers
 * takes one value from each stored provider, main activity first, and writes it through a static
 * setter; callers can also use a setter on its own to assign a single field. The setters use plain
 * field access, so both fields must stay visible to this package.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentCredits;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter;

import javax.inject.Provider;

public final class CreditsFragment_MembersInjector implements MembersInjector<CreditsFragment> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<SheetPresenter> sheetPresenterProvider;

  public CreditsFragment_MembersInjector(Provider<MainActivity> mainActivityProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.sheetPresenterProvider = sheetPresenterProvider;
  }

  public static MembersInjector<CreditsFragment> create(
      Provider<MainActivity> mainActivityProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    return new CreditsFragment_MembersInjector(mainActivityProvider, sheetPresenterProvider);
  }

  @Override
  public void injectMembers(CreditsFragment instance) {
    // If this provider's get() throws, sheetPresenter is left unassigned because the second lookup
    // never runs.
    injectMainActivity(instance, mainActivityProvider.get());
    injectSheetPresenter(instance, sheetPresenterProvider.get());
  }

  public static void injectMainActivity(CreditsFragment instance, MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  public static void injectSheetPresenter(CreditsFragment instance, SheetPresenter sheetPresenter) {
    instance.sheetPresenter = sheetPresenter;
  }
}
