/*
 * Produces DeleteView objects from a DeletePresenter provider and a MainSnack provider. get goes
 * through provideInstance, which resolves both providers only at that moment and calls the
 * constructor, so every get builds a new DeleteView. newDeleteView skips the providers for callers
 * that already hold both values.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainSnack;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.DeletePresenter;

import javax.inject.Provider;

public final class DeleteView_Factory implements Factory<DeleteView> {
  private final Provider<DeletePresenter> deletePresenterProvider;

  private final Provider<MainSnack> mainSnackProvider;

  public DeleteView_Factory(Provider<DeletePresenter> deletePresenterProvider,
      Provider<MainSnack> mainSnackProvider) {
    this.deletePresenterProvider = deletePresenterProvider;
    this.mainSnackProvider = mainSnackProvider;
  }

  @Override
  public DeleteView get() {
    return provideInstance(deletePresenterProvider, mainSnackProvider);
  }

  public static DeleteView_Factory create(Provider<DeletePresenter> deletePresenterProvider,
      Provider<MainSnack> mainSnackProvider) {
    return new DeleteView_Factory(deletePresenterProvider, mainSnackProvider);
  }

  public static DeleteView provideInstance(Provider<DeletePresenter> deletePresenterProvider,
      Provider<MainSnack> mainSnackProvider) {
    // The presenter comes first and the snack second, matching the constructor's parameter order.
    return new DeleteView(deletePresenterProvider.get(), mainSnackProvider.get());
  }

  public static DeleteView newDeleteView(DeletePresenter deletePresenter, MainSnack mainSnack) {
    return new DeleteView(deletePresenter, mainSnack);
  }
}
