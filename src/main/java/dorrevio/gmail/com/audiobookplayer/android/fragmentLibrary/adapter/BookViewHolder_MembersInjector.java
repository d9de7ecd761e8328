/*
 * Gives a BookViewHolder its ViewHolderBinder. injectMembers takes one value from the stored
 * Provider and writes it to the holder's binder field through injectBinder, which can also be
 * called with a ready binder.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.bind.ViewHolderBinder;

import javax.inject.Provider;

public final class BookViewHolder_MembersInjector implements MembersInjector<BookViewHolder> {
  private final Provider<ViewHolderBinder> binderProvider;

  public BookViewHolder_MembersInjector(Provider<ViewHolderBinder> binderProvider) {
    this.binderProvider = binderProvider;
  }

  public static MembersInjector<BookViewHolder> create(Provider<ViewHolderBinder> binderProvider) {
    return new BookViewHolder_MembersInjector(binderProvider);
  }

  @Override
  public void injectMembers(BookViewHolder instance) {
    // Each holder gets a fresh get call, so holders share a binder only if the Provider returns
    // the same object.
    injectBinder(instance, binderProvider.get());
  }

  public static void injectBinder(BookViewHolder instance, ViewHolderBinder binder) {
    instance.binder = binder;
  }
}
