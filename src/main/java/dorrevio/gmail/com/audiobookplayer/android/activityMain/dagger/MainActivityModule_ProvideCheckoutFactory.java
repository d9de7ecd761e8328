/*
 * Supplies an ActivityCheckout to Dagger by resolving a Billing and a MainActivity from their
 * providers and passing both to the module's provideCheckout method. Each get call resolves both
 * providers again and asks the module anew, so nothing is cached here. A null from the module
 * fails fast through Preconditions.checkNotNull.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Billing;

public final class MainActivityModule_ProvideCheckoutFactory implements Factory<ActivityCheckout> {
  private final MainActivityModule module;

  private final Provider<Billing> billingProvider;

  private final Provider<MainActivity> mainActivityProvider;

  public MainActivityModule_ProvideCheckoutFactory(MainActivityModule module,
      Provider<Billing> billingProvider, Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.billingProvider = billingProvider;
    this.mainActivityProvider = mainActivityProvider;
  }

  public static MainActivityModule_ProvideCheckoutFactory create(MainActivityModule module,
      Provider<Billing> billingProvider, Provider<MainActivity> mainActivityProvider) {
    return new MainActivityModule_ProvideCheckoutFactory(module, billingProvider, mainActivityProvider);
  }

  public static ActivityCheckout provideInstance(MainActivityModule module,
      Provider<Billing> billingProvider, Provider<MainActivity> mainActivityProvider) {
    // Billing is resolved before MainActivity, and both are fetched afresh on every call.
    return proxyProvideCheckout(module, billingProvider.get(), mainActivityProvider.get());
  }

  public static ActivityCheckout proxyProvideCheckout(MainActivityModule instance,
      Billing billing, MainActivity mainActivity) {
    // A null from the module becomes an immediate NullPointerException with this message, instead
    // of reaching the places where the checkout is injected.
    return Preconditions.checkNotNull(instance.provideCheckout(billing, mainActivity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityCheckout get() {
    return provideInstance(module, billingProvider, mainActivityProvider);
  }
}
