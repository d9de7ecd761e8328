/*
 * Supplies a LibraryFragment to Dagger by calling provideLibraryFragment on the held LibraryModule
 * each time get() runs. No instance is cached here.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment;

public final class LibraryModule_ProvideLibraryFragmentFactory implements Factory<LibraryFragment> {
  private final LibraryModule module;

  public LibraryModule_ProvideLibraryFragmentFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public LibraryFragment get() {
    return provideInstance(module);
  }

  public static LibraryModule_ProvideLibraryFragmentFactory create(LibraryModule module) {
    return new LibraryModule_ProvideLibraryFragmentFactory(module);
  }

  public static LibraryFragment provideInstance(LibraryModule module) {
    return proxyProvideLibraryFragment(module);
  }

  public static LibraryFragment proxyProvideLibraryFragment(LibraryModule instance) {
    // If the module method returns null, checkNotNull throws with this message, so null never
    // reaches whoever asked for the fragment.
    return Preconditions.<LibraryFragment>checkNotNull(instance.provideLibraryFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
