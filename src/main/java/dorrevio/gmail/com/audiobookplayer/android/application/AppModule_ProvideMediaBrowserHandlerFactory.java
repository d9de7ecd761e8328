/*
 * Exposes the MediaBrowserHandler built by AppModule to the dependency graph. Each get() runs
 * through provideInstance and the proxy method, which asks the module for a handler and throws
 * NullPointerException if the module returns null.
 */
package dorrevio.gmail.com.audiobookplayer.android.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.mediaBrowser.MediaBrowserHandler;

public final class AppModule_ProvideMediaBrowserHandlerFactory implements Factory<MediaBrowserHandler> {
  private final AppModule module;

  public AppModule_ProvideMediaBrowserHandlerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideMediaBrowserHandlerFactory create(AppModule module) {
    return new AppModule_ProvideMediaBrowserHandlerFactory(module);
  }

  public static MediaBrowserHandler provideInstance(AppModule module) {
    return proxyProvideMediaBrowserHandler(module);
  }

  /**
   * Because this method is static, a caller holding only the module can obtain a null-checked
   * handler without building a factory.
   */
  public static MediaBrowserHandler proxyProvideMediaBrowserHandler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMediaBrowserHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MediaBrowserHandler get() {
    return provideInstance(module);
  }
}
