/*
 * Supplies a LinearLayoutManager by calling ChapterModule.provide with the MainActivity from its
 * provider. Each step of get, provideInstance and proxyProvide resolves one layer before handing
 * on.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class ChapterModule_ProvideFactory implements Factory<LinearLayoutManager> {
  private final ChapterModule module;

  private final Provider<MainActivity> mainActivityProvider;

  public ChapterModule_ProvideFactory(ChapterModule module,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, mainActivityProvider);
  }

  public static ChapterModule_ProvideFactory create(ChapterModule module,
      Provider<MainActivity> mainActivityProvider) {
    return new ChapterModule_ProvideFactory(module, mainActivityProvider);
  }

  public static LinearLayoutManager provideInstance(ChapterModule module,
      Provider<MainActivity> mainActivityProvider) {
    // The activity is resolved on each call, so provide runs every time get is called.
    return proxyProvide(module, mainActivityProvider.get());
  }

  public static LinearLayoutManager proxyProvide(ChapterModule instance,
      MainActivity mainActivity) {
    // A null from provide is not injected; checkNotNull throws a NullPointerException with this
    // message because the provides method is not marked Nullable.
    return Preconditions.checkNotNull(instance.provide(mainActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
