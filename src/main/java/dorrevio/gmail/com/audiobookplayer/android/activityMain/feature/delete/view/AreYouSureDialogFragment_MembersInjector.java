/*
 * Sets two fields of an AreYouSureDialogFragment after it is created: the host MainActivity and
 * the DeletePresenter. injectMembers resolves each provider when it is called and passes the
 * values to static setters that assign the fields directly, so both fields must remain non-private
 * and reachable from this package.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.DeletePresenter;

import javax.inject.Provider;

public final class AreYouSureDialogFragment_MembersInjector implements MembersInjector<AreYouSureDialogFragment> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<DeletePresenter> deletePresenterProvider;

  public AreYouSureDialogFragment_MembersInjector(Provider<MainActivity> mainActivityProvider,
      Provider<DeletePresenter> deletePresenterProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.deletePresenterProvider = deletePresenterProvider;
  }

  public static MembersInjector<AreYouSureDialogFragment> create(
      Provider<MainActivity> mainActivityProvider,
      Provider<DeletePresenter> deletePresenterProvider) {
    return new AreYouSureDialogFragment_MembersInjector(mainActivityProvider, deletePresenterProvider);
  }

  @Override
  public void injectMembers(AreYouSureDialogFragment instance) {
    // The activity is assigned before the presenter. If the presenter provider throws, the
    // activity field stays set while the presenter field is left unchanged.
    injectMainActivity(instance, mainActivityProvider.get());
    injectDeletePresenter(instance, deletePresenterProvider.get());
  }

  public static void injectMainActivity(AreYouSureDialogFragment instance,
      MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  public static void injectDeletePresenter(AreYouSureDialogFragment instance,
      DeletePresenter deletePresenter) {
    instance.deletePresenter = deletePresenter;
  }
}
