/*
 * Fills three fields of an existing TimerDialogFragment with values from Dagger providers: a
 * CommunicationToService, a SleepTimer and an RxSharedPreferences. The constructor or create
 * stores the providers, and injectMembers asks each one for a value at injection time. Each value
 * then goes to a static setter that writes the field directly, so those fields must be reachable
 * from this package.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.SleepTimer;

import javax.inject.Provider;

public final class TimerDialogFragment_MembersInjector implements MembersInjector<TimerDialogFragment> {
  private final Provider<CommunicationToService> communicationToServiceProvider;

  private final Provider<SleepTimer> sleepTimerProvider;

  private final Provider<RxSharedPreferences> spProvider;

  public TimerDialogFragment_MembersInjector(
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<SleepTimer> sleepTimerProvider,
      Provider<RxSharedPreferences> spProvider) {
    this.communicationToServiceProvider = communicationToServiceProvider;
    this.sleepTimerProvider = sleepTimerProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<TimerDialogFragment> create(
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<SleepTimer> sleepTimerProvider,
      Provider<RxSharedPreferences> spProvider) {
    return new TimerDialogFragment_MembersInjector(
        communicationToServiceProvider, sleepTimerProvider, spProvider);
  }

  @Override
  public void injectMembers(TimerDialogFragment instance) {
    // Fields are set in this order: communicationToService, sleepTimer, sp. Each provider's get()
    // runs again on every injectMembers call.
    injectCommunicationToService(instance, communicationToServiceProvider.get());
    injectSleepTimer(instance, sleepTimerProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectCommunicationToService(
      TimerDialogFragment instance,
      CommunicationToService communicationToService) {
    // Plain field write with no check, so a null value is stored as given; the static setters can
    // also be called alone to set one field.
    instance.communicationToService = communicationToService;
  }

  public static void injectSleepTimer(
      TimerDialogFragment instance, SleepTimer sleepTimer) {
    instance.sleepTimer = sleepTimer;
  }

  public static void injectSp(
      TimerDialogFragment instance, RxSharedPreferences sp) {
    instance.sp = sp;
  }
}
