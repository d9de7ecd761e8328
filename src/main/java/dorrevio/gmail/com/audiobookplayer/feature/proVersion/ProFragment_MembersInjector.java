/*
 * Fills the five dependency fields of a ProFragment from Dagger providers: the main activity, the
 * sheet presenter, billing, the activity checkout and the pro-version state. The constructor, or
 * create, keeps one provider per field. injectMembers then pulls a value from each provider in a
 * fixed order and passes it to the matching static setter. The setters write straight to the
 * fragment's fields, so those fields must be visible from this package. The setters can also be
 * called on their own with a value that did not come from a provider.
 */
package dorrevio.gmail.com.audiobookplayer.feature.proVersion;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter;

import javax.inject.Provider;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Billing;

public final class ProFragment_MembersInjector implements MembersInjector<ProFragment> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<SheetPresenter> sheetPresenterProvider;

  private final Provider<Billing> billingProvider;

  private final Provider<ActivityCheckout> checkoutProvider;

  private final Provider<ProVersion> proVersionProvider;

  public ProFragment_MembersInjector(Provider<MainActivity> mainActivityProvider,
      Provider<SheetPresenter> sheetPresenterProvider, Provider<Billing> billingProvider,
      Provider<ActivityCheckout> checkoutProvider, Provider<ProVersion> proVersionProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.sheetPresenterProvider = sheetPresenterProvider;
    this.billingProvider = billingProvider;
    this.checkoutProvider = checkoutProvider;
    this.proVersionProvider = proVersionProvider;
  }

  /**
   * Static entry point that only forwards to the constructor and holds no state of its own.
   */
  public static MembersInjector<ProFragment> create(
      Provider<MainActivity> mainActivityProvider,
      Provider<SheetPresenter> sheetPresenterProvider, Provider<Billing> billingProvider,
      Provider<ActivityCheckout> checkoutProvider, Provider<ProVersion> proVersionProvider) {
    return new ProFragment_MembersInjector(mainActivityProvider, sheetPresenterProvider, billingProvider, checkoutProvider, proVersionProvider);
  }

  @Override
  public void injectMembers(ProFragment instance) {
    // Each provider is asked for a value on every injection. Whether fragments share one instance
    // therefore depends on the provider's scope, not on this class.
    injectMainActivity(instance, mainActivityProvider.get());
    injectSheetPresenter(instance, sheetPresenterProvider.get());
    injectBilling(instance, billingProvider.get());
    injectCheckout(instance, checkoutProvider.get());
    injectProVersion(instance, proVersionProvider.get());
  }

  /**
   * Assigns with no null check, so a null from a provider or caller is stored as is and the field
   * is simply overwritten on re-injection.
   */
  public static void injectMainActivity(ProFragment instance, MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  public static void injectSheetPresenter(ProFragment instance, SheetPresenter sheetPresenter) {
    instance.sheetPresenter = sheetPresenter;
  }

  public static void injectBilling(ProFragment instance, Billing billing) {
    instance.billing = billing;
  }

  public static void injectCheckout(ProFragment instance, ActivityCheckout checkout) {
    instance.checkout = checkout;
  }

  public static void injectProVersion(ProFragment instance, ProVersion proVersion) {
    instance.proVersion = proVersion;
  }
}
