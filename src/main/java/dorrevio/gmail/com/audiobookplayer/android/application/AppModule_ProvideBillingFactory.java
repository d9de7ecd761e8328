/*
 * Hands out the Billing object produced by AppModule.provideBilling(). get() forwards through
 * provideInstance to the proxy method, which calls the module each time and throws
 * NullPointerException if the module returns null.
 */
package dorrevio.gmail.com.audiobookplayer.android.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solovyev.android.checkout.Billing;

public final class AppModule_ProvideBillingFactory implements Factory<Billing> {
  /**
   * The module's provides method is called again on every get(); nothing is cached here.
   */
  private final AppModule module;

  public AppModule_ProvideBillingFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideBillingFactory create(AppModule module) {
    return new AppModule_ProvideBillingFactory(module);
  }

  public static Billing provideInstance(AppModule module) {
    return proxyProvideBilling(module);
  }

  public static Billing proxyProvideBilling(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideBilling(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Billing get() {
    return provideInstance(module);
  }
}
