package dorrevio.gmail.com.audiobookplayer.android.activityMain;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.TimelinePresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.controls.ControlsView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DeleteView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.message.MessageView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.options.Options;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed.SpeedView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.StatisticsView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer.TimerView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble.TimerBubbleView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.mainResult.MainResult;
import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.Permissions;
import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.AudiobookRefresher;
import dorrevio.gmail.com.audiobookplayer.feature.darkMode.DarkMode;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.ChapterView;
import dorrevio.gmail.com.audiobookplayer.feature.proVersion.ProVersion;

import javax.inject.Provider;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Billing;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider field is final and set once in the constructor, but none is read until
   * injectMembers. A null passed in therefore shows up only as a NullPointerException during
   * injection.
   */
  private final Provider<SheetView> sheetViewProvider;

  private final Provider<TimerBubbleView> bubbleViewProvider;

  private final Provider<StatisticsView> statisticsViewProvider;

  private final Provider<Options> optionsProvider;

  private final Provider<MessageView> messageViewProvider;

  private final Provider<SpeedView> speedViewProvider;

  private final Provider<ControlsView> controlsViewProvider;

  private final Provider<TimerView> timerViewProvider;

  private final Provider<TimelinePresenter> timelinePresenterProvider;

  private final Provider<ChapterView> chapterViewProvider;

  private final Provider<DeleteView> deleteViewProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<AudiobookRefresher> audiobookRefresherProvider;

  private final Provider<SheetPresenter> sheetPresenterProvider;

  private final Provider<Permissions> permissionsProvider;

  /**
   * MainToolbar_Factory and MainAds_Factory in this package both take a Provider<MainActivity>. If
   * those factories are what these two providers are, fetching them during injection also asks for
   * a MainActivity.
   */
  private final Provider<MainToolbar> mainToolbarProvider;

  private final Provider<DarkMode> darkModeProvider;

  private final Provider<Billing> billingProvider;

  private final Provider<ProVersion> proVersonProvider;

  private final Provider<MainAds> mainAdsProvider;

  private final Provider<MainResult> mainResultProvider;

  private final Provider<ActivityCheckout> checkoutProvider;

  /**
   * Each of the 23 providers has its own type, so passing two of them in swapped order fails to
   * compile instead of silently mixing fields. The constructor, create and the field list must
   * keep the same order.
   */
  public MainActivity_MembersInjector(Provider<SheetView> sheetViewProvider,
      Provider<TimerBubbleView> bubbleViewProvider,
      Provider<StatisticsView> statisticsViewProvider, Provider<Options> optionsProvider,
      Provider<MessageView> messageViewProvider, Provider<SpeedView> speedViewProvider,
      Provider<ControlsView> controlsViewProvider, Provider<TimerView> timerViewProvider,
      Provider<TimelinePresenter> timelinePresenterProvider,
      Provider<ChapterView> chapterViewProvider, Provider<DeleteView> deleteViewProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<AudiobookRefresher> audiobookRefresherProvider,
      Provider<SheetPresenter> sheetPresenterProvider, Provider<Permissions> permissionsProvider,
      Provider<MainToolbar> mainToolbarProvider, Provider<DarkMode> darkModeProvider,
      Provider<Billing> billingProvider, Provider<ProVersion> proVersonProvider,
      Provider<MainAds> mainAdsProvider, Provider<MainResult> mainResultProvider,
      Provider<ActivityCheckout> checkoutProvider) {
    // This only stores references and calls no get, so constructing the injector creates none of
    // the activity's dependencies.
    this.sheetViewProvider = sheetViewProvider;
    this.bubbleViewProvider = bubbleViewProvider;
    this.statisticsViewProvider = statisticsViewProvider;
    this.optionsProvider = optionsProvider;
    this.messageViewProvider = messageViewProvider;
    this.speedViewProvider = speedViewProvider;
    this.controlsViewProvider = controlsViewProvider;
    this.timerViewProvider = timerViewProvider;
    this.timelinePresenterProvider = timelinePresenterProvider;
    this.chapterViewProvider = chapterViewProvider;
    this.deleteViewProvider = deleteViewProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.audiobookRefresherProvider = audiobookRefresherProvider;
    this.sheetPresenterProvider = sheetPresenterProvider;
    this.permissionsProvider = permissionsProvider;
    this.mainToolbarProvider = mainToolbarProvider;
    this.darkModeProvider = darkModeProvider;
    this.billingProvider = billingProvider;
    this.proVersonProvider = proVersonProvider;
    this.mainAdsProvider = mainAdsProvider;
    this.mainResultProvider = mainResultProvider;
    this.checkoutProvider = checkoutProvider;
  }

  /**
   * Forwards to the constructor with the same arguments in the same order and adds no caching or
   * checks.
   */
  public static MembersInjector<MainActivity> create(Provider<SheetView> sheetViewProvider,
      Provider<TimerBubbleView> bubbleViewProvider,
      Provider<StatisticsView> statisticsViewProvider, Provider<Options> optionsProvider,
      Provider<MessageView> messageViewProvider, Provider<SpeedView> speedViewProvider,
      Provider<ControlsView> controlsViewProvider, Provider<TimerView> timerViewProvider,
      Provider<TimelinePresenter> timelinePresenterProvider,
      Provider<ChapterView> chapterViewProvider, Provider<DeleteView> deleteViewProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<AudiobookRefresher> audiobookRefresherProvider,
      Provider<SheetPresenter> sheetPresenterProvider, Provider<Permissions> permissionsProvider,
      Provider<MainToolbar> mainToolbarProvider, Provider<DarkMode> darkModeProvider,
      Provider<Billing> billingProvider, Provider<ProVersion> proVersonProvider,
      Provider<MainAds> mainAdsProvider, Provider<MainResult> mainResultProvider,
      Provider<ActivityCheckout> checkoutProvider) {
    return new MainActivity_MembersInjector(sheetViewProvider, bubbleViewProvider, statisticsViewProvider, optionsProvider, messageViewProvider, speedViewProvider, controlsViewProvider, timerViewProvider, timelinePresenterProvider, chapterViewProvider, deleteViewProvider, mediaPlayerProvider, currentAudiobookProvider, audiobookRefresherProvider, sheetPresenterProvider, permissionsProvider, mainToolbarProvider, darkModeProvider, billingProvider, proVersonProvider, mainAdsProvider, mainResultProvider, checkoutProvider);
  }

  /**
   * Each call fetches values from every provider again. Whether they are new objects or shared
   * ones depends on how each Provider was built, so calling this twice on one activity may replace
   * fields with different instances.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set strictly in this order, each get running just before its assignment. If a
    // provider throws, the fields above are already set and the ones below keep their previous
    // values, which leaves the activity partly injected.
    injectSheetView(instance, sheetViewProvider.get());
    injectBubbleView(instance, bubbleViewProvider.get());
    injectStatisticsView(instance, statisticsViewProvider.get());
    injectOptions(instance, optionsProvider.get());
    injectMessageView(instance, messageViewProvider.get());
    injectSpeedView(instance, speedViewProvider.get());
    injectControlsView(instance, controlsViewProvider.get());
    injectTimerView(instance, timerViewProvider.get());
    injectTimelinePresenter(instance, timelinePresenterProvider.get());
    injectChapterView(instance, chapterViewProvider.get());
    injectDeleteView(instance, deleteViewProvider.get());
    // The value goes into mediaPlayer, typed as the MediaPlayer from this app's service.player
    // package, not the Android framework class of the same name.
    injectMediaPlayer(instance, mediaPlayerProvider.get());
    injectCurrentAudiobook(instance, currentAudiobookProvider.get());
    injectAudiobookRefresher(instance, audiobookRefresherProvider.get());
    injectSheetPresenter(instance, sheetPresenterProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    // No step in this method reads a field set by an earlier step. Reordering these lines
    // therefore changes only which provider is asked first, not what any provider receives.
    injectMainToolbar(instance, mainToolbarProvider.get());
    injectDarkMode(instance, darkModeProvider.get());
    injectBilling(instance, billingProvider.get());
    injectProVerson(instance, proVersonProvider.get());
    injectMainAds(instance, mainAdsProvider.get());
    injectMainResult(instance, mainResultProvider.get());
    // Checkout is the last field set. When injectMembers returns normally, each of the 23 fields
    // holds whatever its provider returned, including null if a provider returned null.
    injectCheckout(instance, checkoutProvider.get());
  }

  /**
   * Each static inject method is a single assignment with no null check, so passing null clears
   * the field. Being public and static, they let other code set one field at a time without
   * building the injector.
   */
  public static void injectSheetView(MainActivity instance, SheetView sheetView) {
    instance.sheetView = sheetView;
  }

  public static void injectBubbleView(MainActivity instance, TimerBubbleView bubbleView) {
    instance.bubbleView = bubbleView;
  }

  public static void injectStatisticsView(MainActivity instance,
      StatisticsView statisticsView) {
    instance.statisticsView = statisticsView;
  }

  public static void injectOptions(MainActivity instance, Options options) {
    instance.options = options;
  }

  public static void injectMessageView(MainActivity instance, MessageView messageView) {
    instance.messageView = messageView;
  }

  public static void injectSpeedView(MainActivity instance, SpeedView speedView) {
    instance.speedView = speedView;
  }

  public static void injectControlsView(MainActivity instance, ControlsView controlsView) {
    instance.controlsView = controlsView;
  }

  public static void injectTimerView(MainActivity instance, TimerView timerView) {
    instance.timerView = timerView;
  }

  public static void injectTimelinePresenter(MainActivity instance,
      TimelinePresenter timelinePresenter) {
    instance.timelinePresenter = timelinePresenter;
  }

  public static void injectChapterView(MainActivity instance, ChapterView chapterView) {
    instance.chapterView = chapterView;
  }

  public static void injectDeleteView(MainActivity instance, DeleteView deleteView) {
    instance.deleteView = deleteView;
  }

  public static void injectMediaPlayer(MainActivity instance, MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }

  /**
   * The field is named currentAudiobook while its type is RepositoryAudiobookCurrent, so trace it
   * by type as well as by name.
   */
  public static void injectCurrentAudiobook(MainActivity instance,
      RepositoryAudiobookCurrent currentAudiobook) {
    instance.currentAudiobook = currentAudiobook;
  }

  public static void injectAudiobookRefresher(MainActivity instance,
      AudiobookRefresher audiobookRefresher) {
    instance.audiobookRefresher = audiobookRefresher;
  }

  public static void injectSheetPresenter(MainActivity instance, SheetPresenter sheetPresenter) {
    instance.sheetPresenter = sheetPresenter;
  }

  public static void injectPermissions(MainActivity instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectMainToolbar(MainActivity instance, MainToolbar mainToolbar) {
    instance.mainToolbar = mainToolbar;
  }

  public static void injectDarkMode(MainActivity instance, DarkMode darkMode) {
    instance.darkMode = darkMode;
  }

  public static void injectBilling(MainActivity instance, Billing billing) {
    instance.billing = billing;
  }

  /**
   * The spelling proVerson runs through the provider, this method and the MainActivity field.
   * Renaming one means renaming all of them together, or the assignment no longer compiles.
   */
  public static void injectProVerson(MainActivity instance, ProVersion proVerson) {
    instance.proVerson = proVerson;
  }

  public static void injectMainAds(MainActivity instance, MainAds mainAds) {
    instance.mainAds = mainAds;
  }

  public static void injectMainResult(MainActivity instance, MainResult mainResult) {
    instance.mainResult = mainResult;
  }

  /**
   * This method and injectBilling take types from the org.solovyev.android.checkout library rather
   * than from this app.
   */
  public static void injectCheckout(MainActivity instance, ActivityCheckout checkout) {
    instance.checkout = checkout;
  }
}
