/*
 * Injects an RxSharedPreferences into an EditTextPreferenceDialog by writing its sp field.
 * injectMembers takes the value from the provider on each call. The static injectSp lets a caller
 * set the field with an instance it already holds.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentSettings;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTextPreferenceDialog_MembersInjector implements MembersInjector<EditTextPreferenceDialog> {
  private final Provider<RxSharedPreferences> spProvider;

  public EditTextPreferenceDialog_MembersInjector(Provider<RxSharedPreferences> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<EditTextPreferenceDialog> create(
      Provider<RxSharedPreferences> spProvider) {
    return new EditTextPreferenceDialog_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(EditTextPreferenceDialog instance) {
    injectSp(instance, spProvider.get());
  }

  public static void injectSp(EditTextPreferenceDialog instance, RxSharedPreferences sp) {
    instance.sp = sp;
  }
}
