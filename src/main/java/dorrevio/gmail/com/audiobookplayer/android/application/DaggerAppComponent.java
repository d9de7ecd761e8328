/*
 * Wires the app's object graph in three nested levels: an application-wide component, a
 * per-activity child made by plus(MainActivityModule), and a per-library child made from that.
 * Each level's initialize method builds its providers in dependency order. DoubleCheck-wrapped
 * providers create their object on the first get() and reuse it for that component's life, while
 * bare factories build a new object on every request. A caller gets the root through builder(),
 * supplies an Application and calls build(). Inject methods then read the providers and pass the
 * values to member injectors, so the player, database and preferences are shared by every activity
 * and fragment.
 */
package dorrevio.gmail.com.audiobookplayer.android.application;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.BookmarkViewModel;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.BookmarkViewModel_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainAds;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainAds_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainDrawer;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainDrawer_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainSnack;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainSnack_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainToolbar;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainToolbar_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityModule;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityModule_ProvideCheckoutFactory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityModule_ProvideLifecycleFactory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityModule_ProvideMainActivityFactory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainComponent;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.Refresh_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.TimelinePresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.TimelinePresenter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.DotIndicator_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.DotsBookmark_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.DotsChapter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.LineHeight_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.indicator.IndicatorView_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment.FileFinder_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment.RecursionLimiter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment.SegmentFinder_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.controls.ControlsPresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.controls.ControlsPresenter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.controls.ControlsView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.controls.ControlsView_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.cover.LargeCoverDialogFragment;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.cover.LargeCoverDialogFragment_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.DeletePresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.DeletePresenter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.preperation.StopPlaying;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.preperation.StopPlaying_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.ActivitySafPermissions;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.ActivitySafPermissions_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.AreYouSureDialogFragment;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.AreYouSureDialogFragment_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DeleteView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DeleteView_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DialogSafExplanation;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DialogSafExplanation_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.info.InfoCustomView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.info.InfoCustomView_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.info.InfoPresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.info.InfoPresenter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.message.MessagePresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.message.MessagePresenter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.message.MessageView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.message.MessageView_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.options.Options;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.options.Options_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar.SeekbarPresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar.SeekbarPresenter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar.SeekbarView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar.SeekbarView_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetView_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed.SpeedDialogFragment;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed.SpeedDialogFragment_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed.SpeedPresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed.SpeedPresenter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed.SpeedView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed.SpeedView_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.StatisticsPresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.StatisticsPresenter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.StatisticsView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.StatisticsView_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.PercentSaver_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.StatisticsModel;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.StatisticsModel_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.util.ExoPositionEstimator_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer.TimerDialogFragment;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer.TimerDialogFragment_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer.TimerPresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer.TimerPresenter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer.TimerView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer.TimerView_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble.TimerBubbleModel;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble.TimerBubbleModel_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble.TimerBubblePresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble.TimerBubblePresenter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble.TimerBubbleView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble.TimerBubbleView_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.mainResult.MainResult;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.mainResult.MainResult_Factory;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService_Factory;
import dorrevio.gmail.com.audiobookplayer.android.fragmentCredits.CreditsFragment;
import dorrevio.gmail.com.audiobookplayer.android.fragmentCredits.CreditsFragment_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.FolderFragment;
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.FolderFragment_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.SourceViewModel;
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.SourceViewModel_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolderPick.PickerFragment;
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolderPick.PickerFragment_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryEmpty;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryEmpty_Factory;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.BookViewHolder;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.BookViewHolder_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.LibraryAdapter;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.LibraryAdapterData;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.LibraryAdapterData_Factory;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.LibraryAdapter_Factory;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.bind.ViewHolderBinder;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger.LibraryComponent;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger.LibraryModule;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger.LibraryModule_ProvideLibraryFragmentFactory;
import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.PermissionFragment;
import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.PermissionFragment_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.Permissions;
import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.Permissions_Factory;
import dorrevio.gmail.com.audiobookplayer.android.fragmentSettings.EditTextPreferenceDialog;
import dorrevio.gmail.com.audiobookplayer.android.fragmentSettings.EditTextPreferenceDialog_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.fragmentSettings.SettingsFragment;
import dorrevio.gmail.com.audiobookplayer.android.fragmentSettings.SettingsFragment_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.service.audio.BecomingNoisyReceiver_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.notification.NotificationContentProvider;
import dorrevio.gmail.com.audiobookplayer.android.service.notification.NotificationContentProvider_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.notification.ServiceNotification;
import dorrevio.gmail.com.audiobookplayer.android.service.notification.ServiceNotification_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer;
import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.AudioFileOrder;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.AudioFileOrder_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.AudioFocus;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.AudioFocus_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Controls;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Controls_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Rewinder;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Rewinder_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Seeker;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Seeker_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.SleepTimer;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.SleepTimer_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Speed;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Speed_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration.Duration;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration.Duration_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.error.Error_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState_Factory;
import dorrevio.gmail.com.audiobookplayer.android.service.service.PlayerService;
import dorrevio.gmail.com.audiobookplayer.android.service.service.PlayerService_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.android.service.service.Session;
import dorrevio.gmail.com.audiobookplayer.android.service.service.Session_Factory;
import dorrevio.gmail.com.audiobookplayer.data.fileSystem.FileSystem;
import dorrevio.gmail.com.audiobookplayer.data.fileSystem.FileSystemAudioFiles;
import dorrevio.gmail.com.audiobookplayer.data.fileSystem.FileSystemAudioFiles_Factory;
import dorrevio.gmail.com.audiobookplayer.data.fileSystem.FileSystemAudiobooks;
import dorrevio.gmail.com.audiobookplayer.data.fileSystem.FileSystemAudiobooks_Factory;
import dorrevio.gmail.com.audiobookplayer.data.fileSystem.FileSystem_Factory;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent_Factory;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryBookmark;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition_Factory;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositorySource;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositorySource_Factory;
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.AudioFileRefresher_Factory;
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles;
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFilesAndBookmarks;
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFilesAndBookmarks_Factory;
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles_Factory;
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.AudiobookRefresher;
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.AudiobookRefresher_Factory;
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.RepositoryAudiobookAll;
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.RepositoryAudiobookAll_Factory;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudiobookPercentDao;
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.BookmarkWithUtils;
import dorrevio.gmail.com.audiobookplayer.feature.darkMode.DarkMode;
import dorrevio.gmail.com.audiobookplayer.feature.darkMode.DarkModeCountDown;
import dorrevio.gmail.com.audiobookplayer.feature.darkMode.DarkModeCountDown_Factory;
import dorrevio.gmail.com.audiobookplayer.feature.darkMode.DarkMode_Factory;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark.BookmarkDialog;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark.BookmarkFragmentAdd;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark.BookmarkFragmentAdd_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark.BookmarkFragmentEdit;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark.BookmarkFragmentEdit_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.AudioFileSwipeRefresher;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.AudioFileSwipeRefresher_Factory;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.ChapterModule;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.ChapterModule_ProvideFactory;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.ChapterPresenter;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.ChapterPresenter_Factory;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.ChapterView;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.ChapterView_Factory;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter_Factory;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.DialogChapterOptions;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.DialogChapterOptions_Factory;
import dorrevio.gmail.com.audiobookplayer.feature.proVersion.ProFragment;
import dorrevio.gmail.com.audiobookplayer.feature.proVersion.ProFragment_MembersInjector;
import dorrevio.gmail.com.audiobookplayer.feature.proVersion.ProVersion;
import dorrevio.gmail.com.audiobookplayer.feature.proVersion.ProVersion_Factory;
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer_Factory;
import dorrevio.gmail.com.audiobookplayer.util.androidStuff.AndroidStuff;

import javax.inject.Provider;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Billing;

/**
 * Root component, living as long as whoever holds it. Its DoubleCheck providers hold the single
 * instances of the player, its feature objects, the database, preferences and billing. The two
 * nested classes read these fields directly, so every child component reuses the same instances
 * instead of making its own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The one ExoPlayer in the graph. PlayState, Position, Preparer, Speed, Rewinder, AudioFocus,
   * Controls, Duration, Seeker, Error and MediaPlayer are each built with this provider, so they
   * all act on the same player object.
   */
  private Provider<ExoPlayer> exoPlayerProvider;

  /**
   * Single PlayState built over the shared player. The session, most player features, the
   * notification, the timer bubble and several activity presenters read it, so they all see one
   * play state.
   */
  private Provider<PlayState> playStateProvider;

  /**
   * Built only from PlayState, and used only by injectPlayerService.
   */
  private Provider<Session> sessionProvider;

  /**
   * The database instance from AppModule, memoized so that every repository, DAO and feature built
   * here talks to one database object.
   */
  private Provider<StorytellerDatabase> provideStorytellerDatabaseProvider;

  /**
   * Built with no dependencies. Activity presenters and dialogs use it, and it is one of the three
   * inputs of the current-audiobook repository.
   */
  private Provider<CommunicationToService> communicationToServiceProvider;

  /**
   * The RxSharedPreferences from AppModule. The rewinder, sleep timer, notification content, dark
   * mode, pro version, controls presenter and settings screens all share this instance.
   */
  private Provider<RxSharedPreferences> provideRxPreferencesProvider;

  /**
   * Memoized current-audiobook repository. It is the most widely passed provider in the file:
   * player features, notification, presenters, adapters and fragments all receive this one object.
   */
  private Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider;

  /**
   * Held as a bare factory rather than a DoubleCheck provider, so each get() builds a new
   * RepositorySource over the shared database. Only the FileSystemAudiobooks factory takes it.
   */
  private RepositorySource_Factory repositorySourceProvider;

  /**
   * Also a bare factory. Every FileSystem built through fileSystemProvider receives its own
   * FileSystemAudiobooks, each with its own RepositorySource.
   */
  private FileSystemAudiobooks_Factory fileSystemAudiobooksProvider;

  /**
   * Memoized, unlike the other file-system parts, so every FileSystem, whether built by
   * fileSystemProvider or by getFileSystem(), shares this one FileSystemAudioFiles.
   */
  private Provider<FileSystemAudioFiles> fileSystemAudioFilesProvider;

  /**
   * Bare factory. Each consumer (audio-file refreshers and the activity-level audiobook refresher
   * factory) gets a fresh FileSystem that still shares the memoized audio-files part.
   */
  private FileSystem_Factory fileSystemProvider;

  /**
   * Bare factory: RepositoryAudioFiles, RepositoryAudioFilesAndBookmarks and DeletePresenter each
   * get their own AudioFileRefresher, all built over the same file system parts, database and
   * current-audiobook repository.
   */
  private AudioFileRefresher_Factory audioFileRefresherProvider;

  /**
   * Memoized audio-file repository. The current-position repository, audio-file order, statistics
   * model, chapter adapter and swipe refresher all read this one instance.
   */
  private Provider<RepositoryAudioFiles> repositoryAudioFilesProvider;

  /**
   * Memoized current-position repository, built over the audio-file repository and the database.
   * Position, Error, AudioFileOrder, MediaPlayer, statistics, stop-playing and bookmark objects
   * share it.
   */
  private Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider;

  /**
   * Position depends on the player, play state, database and current-position repository. It is
   * therefore built only after all four exist.
   */
  private Provider<Position> positionProvider;

  /**
   * Preparer needs only the player and play state. Controls, Seeker, MediaPlayer, the chapter
   * adapter and the timeline refresh share this one instance.
   */
  private Provider<Preparer> preparerProvider;

  private Provider<Speed> speedProvider;

  private Provider<Rewinder> rewinderProvider;

  /**
   * AudioFocus is built before Controls because Controls takes it as a dependency.
   */
  private Provider<AudioFocus> audioFocusProvider;

  /**
   * Controls combines the player, audio focus, play state, preparer and current audiobook.
   * SleepTimer and MediaPlayer both take this same instance.
   */
  private Provider<Controls> controlsProvider;

  /**
   * SleepTimer is built after Controls because it receives the Controls provider. The timer dialog
   * and timer presenter share this instance.
   */
  private Provider<SleepTimer> sleepTimerProvider;

  /**
   * Duration reads only the player. MediaPlayer, the seekbar presenter and the timeline parts
   * (FileFinder, Refresh) share it.
   */
  private Provider<Duration> durationProvider;

  private Provider<Seeker> seekerProvider;

  /**
   * Bare factory over PlayState. Only the memoized MediaPlayer requests it, so in practice one
   * receiver exists per MediaPlayer.
   */
  private BecomingNoisyReceiver_Factory becomingNoisyReceiverProvider;

  /**
   * Written with its full package name because the simple name Error would resolve to
   * java.lang.Error, which every Java file imports implicitly.
   */
  private Provider<dorrevio.gmail.com.audiobookplayer.android.service.player.features.error.Error>
      errorProvider;

  private Provider<AudioFileOrder> audioFileOrderProvider;

  /**
   * The memoized MediaPlayer, shared by PlayerService, the speed dialog, the chapter presenter,
   * MainActivity and bookmark helpers.
   */
  private Provider<MediaPlayer> mediaPlayerProvider;

  /**
   * Bare factory. The memoized StatisticsModel is the only object that takes it, so one estimator
   * exists per StatisticsModel.
   */
  private ExoPositionEstimator_Factory exoPositionEstimatorProvider;

  private Provider<AudiobookPercentDao> provideAudiobookPercentDaoProvider;

  /**
   * Bare factory over the percent DAO and current-position repository. It is consumed only by
   * StatisticsModel.
   */
  private PercentSaver_Factory percentSaverProvider;

  /**
   * Memoized statistics model. Notification content, the statistics presenter, the library adapter
   * data and each ViewHolderBinder share it.
   */
  private Provider<StatisticsModel> statisticsModelProvider;

  private Provider<NotificationContentProvider> notificationContentProvider;

  private Provider<ServiceNotification> serviceNotificationProvider;

  private Provider<TimerBubbleModel> timerBubbleModelProvider;

  private Provider<StopPlaying> stopPlayingProvider;

  private Provider<RepositoryAudioFilesAndBookmarks> repositoryAudioFilesAndBookmarksProvider;

  /**
   * Read only by DarkMode, which each activity component builds.
   */
  private Provider<DarkModeCountDown> darkModeCountDownProvider;

  /**
   * One pro-version state read by DarkMode, MainAds, MainActivity and ProFragment, so all of them
   * see the same flag.
   */
  private Provider<ProVersion> proVersionProvider;

  /**
   * One Billing from AppModule. Every activity component's ActivityCheckout is created over this
   * same instance.
   */
  private Provider<Billing> provideBillingProvider;

  /**
   * All wiring happens during construction. The builder is read only inside initialize and is not
   * kept afterwards.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain the root component: callers chain builder().application(app).build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each Factory.create call keeps the provider objects passed to it, so a
   * field must be assigned before any line that passes it. Moving the exoPlayerProvider line below
   * the playStateProvider line would hand PlayState_Factory a null in place of the player
   * provider.
   */
  private void initialize(final Builder builder) {
    // Takes no arguments, so it is first. DoubleCheck makes this the single player object for the
    // component.
    this.exoPlayerProvider = DoubleCheck.provider(ExoPlayer_Factory.create());
    this.playStateProvider =
        DoubleCheck.provider(PlayState_Factory.create(exoPlayerProvider));
    this.sessionProvider = DoubleCheck.provider(Session_Factory.create(playStateProvider));
    // builder.appModule is never null here, because build() replaces a missing module with a new
    // AppModule before this constructor runs.
    this.provideStorytellerDatabaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideStorytellerDatabaseFactory.create(builder.appModule));
    this.communicationToServiceProvider =
        DoubleCheck.provider(CommunicationToService_Factory.create());
    this.provideRxPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvideRxPreferencesFactory.create(builder.appModule));
    // Needs the database, service communication and preferences, so it comes after all three.
    // Wrapping it in DoubleCheck makes every later consumer share one current audiobook.
    this.repositoryAudiobookCurrentProvider =
        DoubleCheck.provider(
            RepositoryAudiobookCurrent_Factory.create(
                provideStorytellerDatabaseProvider,
                communicationToServiceProvider,
                provideRxPreferencesProvider));
    // Not wrapped in DoubleCheck, so every request builds a new RepositorySource. All of them
    // share the memoized database.
    this.repositorySourceProvider =
        RepositorySource_Factory.create(provideStorytellerDatabaseProvider);
    this.fileSystemAudiobooksProvider =
        FileSystemAudiobooks_Factory.create(repositorySourceProvider);
    // Memoized before fileSystemProvider is created, because FileSystem_Factory keeps a reference
    // to this provider.
    this.fileSystemAudioFilesProvider =
        DoubleCheck.provider(FileSystemAudioFiles_Factory.create());
    // The FileSystem factory pairs an unscoped audiobook part with the shared audio-files part. It
    // is built each time a refresher asks for one.
    this.fileSystemProvider =
        FileSystem_Factory.create(fileSystemAudiobooksProvider, fileSystemAudioFilesProvider);
    // Left unscoped: each object that takes this factory, including the memoized
    // RepositoryAudioFiles, gets its own AudioFileRefresher at construction time.
    this.audioFileRefresherProvider =
        AudioFileRefresher_Factory.create(
            fileSystemProvider,
            provideStorytellerDatabaseProvider,
            repositoryAudiobookCurrentProvider);
    // Built after the refresher factory and current-audiobook repository it captures. DoubleCheck
    // makes it one shared repository.
    this.repositoryAudioFilesProvider =
        DoubleCheck.provider(
            RepositoryAudioFiles_Factory.create(
                repositoryAudiobookCurrentProvider,
                audioFileRefresherProvider,
                provideStorytellerDatabaseProvider));
    // Depends on the audio-file repository, so it must follow it. Position, Error and
    // AudioFileOrder below capture this provider.
    this.repositoryCurrentPositionProvider =
        DoubleCheck.provider(
            RepositoryCurrentPosition_Factory.create(
                repositoryAudioFilesProvider, provideStorytellerDatabaseProvider));
    // Depends on four providers assigned above. Seeker, ExoPositionEstimator and MediaPlayer later
    // take this same Position.
    this.positionProvider =
        DoubleCheck.provider(
            Position_Factory.create(
                exoPlayerProvider,
                playStateProvider,
                provideStorytellerDatabaseProvider,
                repositoryCurrentPositionProvider));
    // Needs only the player and play state. Controls, Seeker and MediaPlayer below depend on it,
    // so it must be assigned before them.
    this.preparerProvider =
        DoubleCheck.provider(Preparer_Factory.create(exoPlayerProvider, playStateProvider));
    this.speedProvider =
        DoubleCheck.provider(
            Speed_Factory.create(
                exoPlayerProvider,
                repositoryAudiobookCurrentProvider,
                provideStorytellerDatabaseProvider));
    // Built from play state, the player and preferences. NotificationContentProvider and
    // MediaPlayer share this instance.
    this.rewinderProvider =
        DoubleCheck.provider(
            Rewinder_Factory.create(
                playStateProvider, exoPlayerProvider, provideRxPreferencesProvider));
    this.audioFocusProvider =
        DoubleCheck.provider(AudioFocus_Factory.create(exoPlayerProvider));
    // Must follow AudioFocus and Preparer. SleepTimer below captures this provider, so this line
    // cannot move after it.
    this.controlsProvider =
        DoubleCheck.provider(
            Controls_Factory.create(
                exoPlayerProvider,
                audioFocusProvider,
                playStateProvider,
                preparerProvider,
                repositoryAudiobookCurrentProvider));
    // Takes the Controls provider, so it is built after Controls. The notification content and
    // timer presenter share this instance.
    this.sleepTimerProvider =
        DoubleCheck.provider(
            SleepTimer_Factory.create(
                playStateProvider, controlsProvider, provideRxPreferencesProvider));
    this.durationProvider =
        DoubleCheck.provider(Duration_Factory.create(exoPlayerProvider));
    // Combines the player, preparer and Position. It is one of the inputs that MediaPlayer needs.
    this.seekerProvider =
        DoubleCheck.provider(
            Seeker_Factory.create(exoPlayerProvider, preparerProvider, positionProvider));
    // Left unscoped. Each MediaPlayer construction gets a new receiver over the shared PlayState.
    this.becomingNoisyReceiverProvider =
        BecomingNoisyReceiver_Factory.create(playStateProvider);
    // Reads the player and the current-position repository. It is memoized, so MediaPlayer holds
    // the one Error instance.
    this.errorProvider =
        DoubleCheck.provider(
            Error_Factory.create(exoPlayerProvider, repositoryCurrentPositionProvider));
    // Combines current position and the audio-file list. It is passed only to MediaPlayer.
    this.audioFileOrderProvider =
        DoubleCheck.provider(
            AudioFileOrder_Factory.create(
                repositoryCurrentPositionProvider, repositoryAudioFilesProvider));
    // Built last among the player features because it takes 16 providers: every feature above plus
    // the player, database and current-position repository. Any of them assigned after this line
    // would reach MediaPlayer_Factory as null.
    this.mediaPlayerProvider =
        DoubleCheck.provider(
            MediaPlayer_Factory.create(
                exoPlayerProvider,
                positionProvider,
                playStateProvider,
                preparerProvider,
                speedProvider,
                rewinderProvider,
                audioFocusProvider,
                sleepTimerProvider,
                controlsProvider,
                durationProvider,
                seekerProvider,
                becomingNoisyReceiverProvider,
                errorProvider,
                audioFileOrderProvider,
                provideStorytellerDatabaseProvider,
                repositoryCurrentPositionProvider));
    // Bare factory over the current audiobook, position, speed and play state. StatisticsModel is
    // its only consumer.
    this.exoPositionEstimatorProvider =
        ExoPositionEstimator_Factory.create(
            repositoryAudiobookCurrentProvider,
            positionProvider,
            speedProvider,
            playStateProvider);
    // The DAO comes from AppModule using the database provider, so it must follow the database
    // line.
    this.provideAudiobookPercentDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideAudiobookPercentDaoFactory.create(
                builder.appModule, provideStorytellerDatabaseProvider));
    // Unscoped saver over the percent DAO and current position. It is captured only by
    // StatisticsModel.
    this.percentSaverProvider =
        PercentSaver_Factory.create(
            provideAudiobookPercentDaoProvider, repositoryCurrentPositionProvider);
    // Memoized, so the estimator and saver are each built once, when this model is first
    // requested.
    this.statisticsModelProvider =
        DoubleCheck.provider(
            StatisticsModel_Factory.create(
                exoPositionEstimatorProvider,
                repositoryAudioFilesProvider,
                repositoryCurrentPositionProvider,
                percentSaverProvider));
    // Reads rewinder, current audiobook, play state, preferences, sleep timer and statistics. All
    // of these are assigned above, which is why this comes late in the list.
    this.notificationContentProvider =
        DoubleCheck.provider(
            NotificationContentProvider_Factory.create(
                rewinderProvider,
                repositoryAudiobookCurrentProvider,
                playStateProvider,
                provideRxPreferencesProvider,
                sleepTimerProvider,
                statisticsModelProvider));
    // Built from the notification content, play state and current audiobook. It is injected only
    // into PlayerService.
    this.serviceNotificationProvider =
        DoubleCheck.provider(
            ServiceNotification_Factory.create(
                notificationContentProvider,
                playStateProvider,
                repositoryAudiobookCurrentProvider));
    // One bubble model over play state. Each activity's TimerBubblePresenter reads it.
    this.timerBubbleModelProvider =
        DoubleCheck.provider(TimerBubbleModel_Factory.create(playStateProvider));
    // Built from service communication, current audiobook and current position. Each activity's
    // DeletePresenter receives this shared instance.
    this.stopPlayingProvider =
        DoubleCheck.provider(
            StopPlaying_Factory.create(
                communicationToServiceProvider,
                repositoryAudiobookCurrentProvider,
                repositoryCurrentPositionProvider));
    // Gets its own AudioFileRefresher from the bare factory, separate from the one held by
    // RepositoryAudioFiles. The chapter adapter reads this repository.
    this.repositoryAudioFilesAndBookmarksProvider =
        DoubleCheck.provider(
            RepositoryAudioFilesAndBookmarks_Factory.create(
                repositoryAudiobookCurrentProvider,
                repositoryAudioFilesProvider,
                audioFileRefresherProvider,
                provideStorytellerDatabaseProvider));
    // Built from preferences only. Each activity's DarkMode receives this shared countdown.
    this.darkModeCountDownProvider =
        DoubleCheck.provider(DarkModeCountDown_Factory.create(provideRxPreferencesProvider));
    this.proVersionProvider =
        DoubleCheck.provider(ProVersion_Factory.create(provideRxPreferencesProvider));
    // Billing comes from AppModule. It is injected directly into MainActivity and ProFragment and
    // also feeds each activity's checkout.
    this.provideBillingProvider =
        DoubleCheck.provider(AppModule_ProvideBillingFactory.create(builder.appModule));
  }

  /**
   * Builds a new RepositorySource on every call, matching what repositorySourceProvider would
   * give. SourceViewModel and PickerFragment each receive a fresh one over the shared database.
   */
  private RepositorySource getRepositorySource() {
    return new RepositorySource(provideStorytellerDatabaseProvider.get());
  }

  /**
   * A fresh FileSystemAudiobooks per call, wrapping a fresh RepositorySource.
   */
  private FileSystemAudiobooks getFileSystemAudiobooks() {
    return new FileSystemAudiobooks(getRepositorySource());
  }

  /**
   * Assembles a new FileSystem per call from a fresh audiobooks part and the memoized audio-files
   * part. Only the activity-level getAudiobookRefresher uses it.
   */
  private FileSystem getFileSystem() {
    return new FileSystem(getFileSystemAudiobooks(), fileSystemAudioFilesProvider.get());
  }

  /**
   * Sets nothing on the App instance; the call returns as soon as it is made.
   */
  @Override
  public void inject(App app) {}

  /**
   * Sets nothing on the instance.
   */
  @Override
  public void inject(CommunicationToService communicationToService) {}

  /**
   * Delegates to injectPlayerService, which fills four fields from application-level singletons.
   */
  @Override
  public void inject(PlayerService playerService) {
    injectPlayerService(playerService);
  }

  /**
   * Sets nothing. The MediaPlayer the rest of the graph uses is the one built by
   * mediaPlayerProvider.
   */
  @Override
  public void inject(MediaPlayer mediaPlayer) {}

  @Override
  public void inject(EditTextPreferenceDialog editTextPreferenceDialog) {
    injectEditTextPreferenceDialog(editTextPreferenceDialog);
  }

  /**
   * Sets nothing. The activity component builds bookmark objects itself in getBookmarkWithUtils.
   */
  @Override
  public void inject(BookmarkWithUtils bookmark) {}

  /**
   * Sets nothing. The chapter adapter used by the activity is built by chapterAdapterProvider.
   */
  @Override
  public void inject(ChapterAdapter chapterAdapter) {}

  @Override
  public void inject(LargeCoverDialogFragment largeCoverDialogFragment) {
    injectLargeCoverDialogFragment(largeCoverDialogFragment);
  }

  @Override
  public void inject(SpeedDialogFragment speedDialogFragment) {
    injectSpeedDialogFragment(speedDialogFragment);
  }

  @Override
  public void inject(TimerDialogFragment timerDialogFragment) {
    injectTimerDialogFragment(timerDialogFragment);
  }

  /**
   * Each call creates a new MainComponentImpl with its own memoized activity-level objects, while
   * app-level objects are reused. For example, two calls give two SheetPresenters but one
   * RepositoryAudiobookCurrent.
   */
  @Override
  public MainComponent plus(MainActivityModule mainActivityModule) {
    return new MainComponentImpl(mainActivityModule);
  }

  /**
   * All four values come from memoized app providers. The service therefore holds the same
   * MediaPlayer and current audiobook that MainActivity and the dialogs receive. The instance is
   * returned only to allow chaining.
   */
  private PlayerService injectPlayerService(PlayerService instance) {
    PlayerService_MembersInjector.injectSession(instance, sessionProvider.get());
    PlayerService_MembersInjector.injectMediaPlayer(instance, mediaPlayerProvider.get());
    PlayerService_MembersInjector.injectServiceNotification(
        instance, serviceNotificationProvider.get());
    PlayerService_MembersInjector.injectCurrentAudiobook(
        instance, repositoryAudiobookCurrentProvider.get());
    return instance;
  }

  /**
   * Supplies only the shared RxSharedPreferences, the same instance the settings fragment and
   * timer dialog receive.
   */
  private EditTextPreferenceDialog injectEditTextPreferenceDialog(
      EditTextPreferenceDialog instance) {
    EditTextPreferenceDialog_MembersInjector.injectSp(
        instance, provideRxPreferencesProvider.get());
    return instance;
  }

  /**
   * Gives the dialog the shared current-audiobook repository.
   */
  private LargeCoverDialogFragment injectLargeCoverDialogFragment(
      LargeCoverDialogFragment instance) {
    LargeCoverDialogFragment_MembersInjector.injectCurrentAudiobook(
        instance, repositoryAudiobookCurrentProvider.get());
    return instance;
  }

  /**
   * The dialog gets the database, current audiobook, service communication and the same
   * MediaPlayer held by PlayerService.
   */
  private SpeedDialogFragment injectSpeedDialogFragment(SpeedDialogFragment instance) {
    SpeedDialogFragment_MembersInjector.injectDb(instance, provideStorytellerDatabaseProvider.get());
    SpeedDialogFragment_MembersInjector.injectCurrentAudiobook(
        instance, repositoryAudiobookCurrentProvider.get());
    SpeedDialogFragment_MembersInjector.injectCommunicationToService(
        instance, communicationToServiceProvider.get());
    SpeedDialogFragment_MembersInjector.injectPlayer(instance, mediaPlayerProvider.get());
    return instance;
  }

  /**
   * The sleep timer injected here is the instance Controls and the notification content also use.
   * A change made from the dialog therefore goes to the same timer object.
   */
  private TimerDialogFragment injectTimerDialogFragment(TimerDialogFragment instance) {
    TimerDialogFragment_MembersInjector.injectCommunicationToService(
        instance, communicationToServiceProvider.get());
    TimerDialogFragment_MembersInjector.injectSleepTimer(instance, sleepTimerProvider.get());
    TimerDialogFragment_MembersInjector.injectSp(instance, provideRxPreferencesProvider.get());
    return instance;
  }

  /**
   * Collects inputs for the root component; build() checks them and constructs DaggerAppComponent.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Assigned only inside build(), so every component built through this class uses a default
     * AppModule.
     */
    private AppModule appModule;

    /**
     * Required. build() refuses to proceed while it is null.
     */
    private Application application;

    /**
     * Fills in a default AppModule, then checks the Application. If application(...) was never
     * called, it throws IllegalStateException with the message "android.app.Application must be
     * set" and no component is built.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException for a null argument, so a null
     * Application never reaches build(). Returns this so the calls can be chained.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Per-activity child component. As a non-static inner class it reads the root's provider fields
   * directly. Its own memoized providers live only as long as this instance.
   */
  private final class MainComponentImpl implements MainComponent {
    /**
     * Stored after a null check. Provider creation below reads the method parameter directly.
     */
    private MainActivityModule mainActivityModule;

    /**
     * The MainActivity supplied by the module, memoized. Almost every view, presenter and fragment
     * in this component takes it.
     */
    private Provider<MainActivity> provideMainActivityProvider;

    /**
     * One SheetPresenter per activity component, shared by SheetView, MainSnack and most fragments
     * injected here.
     */
    private Provider<SheetPresenter> sheetPresenterProvider;

    private Provider<SheetView> sheetViewProvider;

    private Provider<TimerBubblePresenter> timerBubblePresenterProvider;

    private Provider<TimerBubbleView> timerBubbleViewProvider;

    private Provider<StatisticsPresenter> statisticsPresenterProvider;

    private Provider<StatisticsView> statisticsViewProvider;

    /**
     * Bare factory from the root's fileSystemProvider and database. DeletePresenter receives its
     * own AudiobookRefresher through it.
     */
    private AudiobookRefresher_Factory audiobookRefresherProvider;

    private Provider<MainResult> mainResultProvider;

    private Provider<DeletePresenter> deletePresenterProvider;

    private Provider<MainSnack> mainSnackProvider;

    /**
     * One DeleteView shared by Options, DialogChapterOptions and LibraryFragment, so every delete
     * entry point drives the same view and presenter.
     */
    private Provider<DeleteView> deleteViewProvider;

    private Provider<Options> optionsProvider;

    private Provider<MessagePresenter> messagePresenterProvider;

    private Provider<MessageView> messageViewProvider;

    private Provider<SpeedPresenter> speedPresenterProvider;

    private Provider<SpeedView> speedViewProvider;

    private Provider<ControlsPresenter> controlsPresenterProvider;

    private Provider<ControlsView> controlsViewProvider;

    private Provider<TimerPresenter> timerPresenterProvider;

    private Provider<TimerView> timerViewProvider;

    private Provider<ChapterPresenter> chapterPresenterProvider;

    /**
     * The Lifecycle supplied by the activity module. The chapter adapter, InfoCustomView and
     * SeekbarView receive it.
     */
    private Provider<Lifecycle> provideLifecycleProvider;

    private Provider<DialogChapterOptions> dialogChapterOptionsProvider;

    /**
     * Created inside initialize rather than supplied by the caller. It only supplies the layout
     * manager.
     */
    private ChapterModule chapterModule;

    /**
     * One layout manager per activity, shared by the chapter adapter, chapter view and every
     * timeline part, so they all measure the same list.
     */
    private Provider<LinearLayoutManager> linearLayoutManagerProvider;

    /**
     * One chapter adapter per activity. The chapter view, the dialog options' list and all
     * timeline parts read it.
     */
    private Provider<ChapterAdapter> chapterAdapterProvider;

    private Provider<AudioFileSwipeRefresher> audioFileSwipeRefresherProvider;

    private Provider<ChapterView> chapterViewProvider;

    private Provider<Permissions> permissionsProvider;

    private Provider<MainDrawer> mainDrawerProvider;

    private Provider<MainToolbar> mainToolbarProvider;

    private Provider<DarkMode> darkModeProvider;

    private Provider<MainAds> mainAdsProvider;

    private Provider<ActivityCheckout> provideCheckoutProvider;

    /**
     * One seekbar presenter shared by SeekbarView, TimelinePresenter, SegmentFinder and Refresh.
     */
    private Provider<SeekbarPresenter> seekbarPresenterProvider;

    private Provider<InfoPresenter> infoPresenterProvider;

    private Provider<TimelinePresenter> timelinePresenterProvider;

    /**
     * Runs the whole setup at construction, so the component is ready as soon as plus returns it.
     */
    private MainComponentImpl(MainActivityModule mainActivityModuleParam) {
      initialize(mainActivityModuleParam);
    }

    /**
     * Same ordering rule as the root: a provider must be assigned before any later line passes it
     * on. A null module throws NullPointerException before any provider is built.
     */
    private void initialize(final MainActivityModule mainActivityModuleParam) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModuleParam);
      // Every later provider in this method depends, directly or indirectly, on this one, so it
      // must be first.
      this.provideMainActivityProvider =
          DoubleCheck.provider(MainActivityModule_ProvideMainActivityFactory.create(mainActivityModuleParam));
      // Combines the app-wide current audiobook with this activity. SheetView, MainSnack and many
      // fragments share the result.
      this.sheetPresenterProvider =
          DoubleCheck.provider(
              SheetPresenter_Factory.create(
                  repositoryAudiobookCurrentProvider, provideMainActivityProvider));
      this.sheetViewProvider =
          DoubleCheck.provider(
              SheetView_Factory.create(provideMainActivityProvider, sheetPresenterProvider));
      // The presenter gets the activity, the shared PlayState and the app-wide TimerBubbleModel.
      this.timerBubblePresenterProvider =
          DoubleCheck.provider(
              TimerBubblePresenter_Factory.create(
                  provideMainActivityProvider, playStateProvider, timerBubbleModelProvider));
      this.timerBubbleViewProvider =
          DoubleCheck.provider(
              TimerBubbleView_Factory.create(provideMainActivityProvider, timerBubblePresenterProvider));
      // Reads the app-level PlayState, Position, StatisticsModel and current audiobook.
      this.statisticsPresenterProvider =
          DoubleCheck.provider(
              StatisticsPresenter_Factory.create(
                  provideMainActivityProvider,
                  playStateProvider,
                  positionProvider,
                  statisticsModelProvider,
                  repositoryAudiobookCurrentProvider));
      this.statisticsViewProvider =
          DoubleCheck.provider(
              StatisticsView_Factory.create(provideMainActivityProvider, statisticsPresenterProvider));
      // Written with DaggerAppComponent.this because these fields belong to the enclosing root
      // component.
      this.audiobookRefresherProvider =
          AudiobookRefresher_Factory.create(
              DaggerAppComponent.this.fileSystemProvider,
              DaggerAppComponent.this.provideStorytellerDatabaseProvider);
      this.mainResultProvider = DoubleCheck.provider(MainResult_Factory.create());
      // Needs stopPlaying, current audiobook, both refresher factories, the activity and
      // MainResult, so it follows mainResultProvider.
      this.deletePresenterProvider =
          DoubleCheck.provider(
              DeletePresenter_Factory.create(
                  stopPlayingProvider,
                  repositoryAudiobookCurrentProvider,
                  audiobookRefresherProvider,
                  audioFileRefresherProvider,
                  provideMainActivityProvider,
                  mainResultProvider));
      // MainSnack takes the SheetPresenter, which is why sheetPresenterProvider is set first.
      this.mainSnackProvider =
          DoubleCheck.provider(
              MainSnack_Factory.create(provideMainActivityProvider, sheetPresenterProvider));
      // One DeleteView over the DeletePresenter and MainSnack built above.
      this.deleteViewProvider =
          DoubleCheck.provider(
              DeleteView_Factory.create(deletePresenterProvider, mainSnackProvider));
      // Options takes the activity and DeleteView, so it follows deleteViewProvider.
      this.optionsProvider =
          DoubleCheck.provider(
              Options_Factory.create(provideMainActivityProvider, deleteViewProvider));
      this.messagePresenterProvider =
          DoubleCheck.provider(MessagePresenter_Factory.create(provideMainActivityProvider));
      this.messageViewProvider =
          DoubleCheck.provider(
              MessageView_Factory.create(provideMainActivityProvider, messagePresenterProvider));
      // The presenter combines the current audiobook, the shared Speed feature and the activity.
      this.speedPresenterProvider =
          DoubleCheck.provider(
              SpeedPresenter_Factory.create(
                  repositoryAudiobookCurrentProvider, speedProvider, provideMainActivityProvider));
      this.speedViewProvider =
          DoubleCheck.provider(
              SpeedView_Factory.create(provideMainActivityProvider, speedPresenterProvider));
      // Built from service communication, preferences, play state and the activity.
      this.controlsPresenterProvider =
          DoubleCheck.provider(
              ControlsPresenter_Factory.create(
                  communicationToServiceProvider,
                  provideRxPreferencesProvider,
                  playStateProvider,
                  provideMainActivityProvider));
      this.controlsViewProvider =
          DoubleCheck.provider(
              ControlsView_Factory.create(provideMainActivityProvider, controlsPresenterProvider));
      this.timerPresenterProvider =
          DoubleCheck.provider(
              TimerPresenter_Factory.create(sleepTimerProvider, provideMainActivityProvider));
      this.timerViewProvider =
          DoubleCheck.provider(
              TimerView_Factory.create(provideMainActivityProvider, timerPresenterProvider));
      // Depends only on the root's MediaPlayer. ChapterView and DialogChapterOptions share this
      // presenter.
      this.chapterPresenterProvider =
          DoubleCheck.provider(ChapterPresenter_Factory.create(mediaPlayerProvider));
      this.provideLifecycleProvider =
          DoubleCheck.provider(MainActivityModule_ProvideLifecycleFactory.create(mainActivityModuleParam));
      // Shares the activity-wide DeleteView, so deleting from the chapter menu uses the same
      // delete flow as Options.
      this.dialogChapterOptionsProvider =
          DoubleCheck.provider(
              DialogChapterOptions_Factory.create(
                  provideMainActivityProvider, chapterPresenterProvider, deleteViewProvider));
      this.chapterModule = new ChapterModule();
      // The layout manager is produced by ChapterModule from this activity and memoized. It must
      // exist before the adapter, chapter view and timeline, which all capture it.
      this.linearLayoutManagerProvider =
          DoubleCheck.provider(
              ChapterModule_ProvideFactory.create(chapterModule, provideMainActivityProvider));
      // Takes nine providers: activity, lifecycle, preparer, three audio-file repositories,
      // current position, dialog options and the layout manager. All of them must already be
      // assigned.
      this.chapterAdapterProvider =
          DoubleCheck.provider(
              ChapterAdapter_Factory.create(
                  provideMainActivityProvider,
                  provideLifecycleProvider,
                  preparerProvider,
                  repositoryAudiobookCurrentProvider,
                  repositoryAudioFilesProvider,
                  repositoryAudioFilesAndBookmarksProvider,
                  repositoryCurrentPositionProvider,
                  dialogChapterOptionsProvider,
                  linearLayoutManagerProvider));
      // Pairs the activity with the shared audio-file repository.
      this.audioFileSwipeRefresherProvider =
          DoubleCheck.provider(
              AudioFileSwipeRefresher_Factory.create(
                  provideMainActivityProvider, repositoryAudioFilesProvider));
      // ChapterView is built after its adapter, layout manager and swipe refresher, and reuses
      // those same instances.
      this.chapterViewProvider =
          DoubleCheck.provider(
              ChapterView_Factory.create(
                  provideMainActivityProvider,
                  chapterPresenterProvider,
                  preparerProvider,
                  chapterAdapterProvider,
                  linearLayoutManagerProvider,
                  audioFileSwipeRefresherProvider,
                  repositoryAudioFilesProvider));
      this.permissionsProvider =
          DoubleCheck.provider(Permissions_Factory.create(provideMainActivityProvider));
      this.mainDrawerProvider =
          DoubleCheck.provider(MainDrawer_Factory.create(provideMainActivityProvider));
      // MainToolbar takes MainDrawer and Permissions, so both are built first.
      this.mainToolbarProvider =
          DoubleCheck.provider(
              MainToolbar_Factory.create(
                  provideMainActivityProvider, mainDrawerProvider, permissionsProvider));
      // DarkMode combines the activity, preferences, the app-wide countdown and ProVersion.
      this.darkModeProvider =
          DoubleCheck.provider(
              DarkMode_Factory.create(
                  provideMainActivityProvider,
                  provideRxPreferencesProvider,
                  darkModeCountDownProvider,
                  proVersionProvider));
      // MainAds reads the shared ProVersion.
      this.mainAdsProvider =
          DoubleCheck.provider(
              MainAds_Factory.create(provideMainActivityProvider, proVersionProvider));
      // One ActivityCheckout per activity, built over the root's single Billing and this activity.
      this.provideCheckoutProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvideCheckoutFactory.create(
                  mainActivityModuleParam, provideBillingProvider, provideMainActivityProvider));
      // Must be assigned before the timeline line below, which passes this provider to three
      // separate factories.
      this.seekbarPresenterProvider =
          DoubleCheck.provider(
              SeekbarPresenter_Factory.create(
                  communicationToServiceProvider,
                  repositoryAudiobookCurrentProvider,
                  positionProvider,
                  durationProvider,
                  provideMainActivityProvider));
      // The presenter gets the current audiobook and the activity.
      this.infoPresenterProvider =
          DoubleCheck.provider(
              InfoPresenter_Factory.create(
                  repositoryAudiobookCurrentProvider, provideMainActivityProvider));
      // The timeline beside the chapter list: its line, chapter and bookmark dots and the
      // position indicator, all measured on the chapter list's layout manager and adapter.
      this.timelinePresenterProvider =
          DoubleCheck.provider(
              TimelinePresenter_Factory.create(
                  provideMainActivityProvider,
                  LineHeight_Factory.create(linearLayoutManagerProvider, chapterAdapterProvider),
                  DotsChapter_Factory.create(linearLayoutManagerProvider, chapterAdapterProvider),
                  DotsBookmark_Factory.create(linearLayoutManagerProvider, chapterAdapterProvider),
                  DotIndicator_Factory.create(
                      linearLayoutManagerProvider,
                      chapterAdapterProvider,
                      SegmentFinder_Factory.create(
                          chapterAdapterProvider,
                          FileFinder_Factory.create(chapterAdapterProvider, durationProvider),
                          positionProvider,
                          RecursionLimiter_Factory.create(),
                          seekbarPresenterProvider),
                      IndicatorView_Factory.create(linearLayoutManagerProvider, chapterAdapterProvider)),
                  seekbarPresenterProvider,
                  Refresh_Factory.create(
                      provideMainActivityProvider,
                      positionProvider,
                      preparerProvider,
                      durationProvider,
                      repositoryAudiobookCurrentProvider,
                      seekbarPresenterProvider,
                      repositoryCurrentPositionProvider)));
    }

    /**
     * Builds a new refresher per call, each over a fresh FileSystem and the shared database.
     * MainActivity, SourceViewModel, PickerFragment and LibraryFragment each get their own.
     */
    private AudiobookRefresher getAudiobookRefresher() {
      return new AudiobookRefresher(getFileSystem(), provideStorytellerDatabaseProvider.get());
    }

    /**
     * Gives the object this component's MainActivity.
     */
    private ActivitySafPermissions injectActivitySafPermissions(ActivitySafPermissions instance) {
      ActivitySafPermissions_MembersInjector.injectMainActivity(
          instance, provideMainActivityProvider.get());
      return instance;
    }

    /**
     * Supplies the activity and the same DeletePresenter that DeleteView holds.
     */
    private AreYouSureDialogFragment injectAreYouSureDialogFragment(
        AreYouSureDialogFragment instance) {
      AreYouSureDialogFragment_MembersInjector.injectMainActivity(
          instance, provideMainActivityProvider.get());
      AreYouSureDialogFragment_MembersInjector.injectDeletePresenter(
          instance, deletePresenterProvider.get());
      return instance;
    }

    /**
     * The memoized providers give shared objects, but the bookmark and bookmark dialog are built
     * fresh for each fragment through getBookmarkWithUtils and getBookmarkDialog.
     */
    private BookmarkFragmentAdd injectBookmarkFragmentAdd(BookmarkFragmentAdd instance) {
      BookmarkFragmentAdd_MembersInjector.injectCurrentAudiobook(
          instance, repositoryAudiobookCurrentProvider.get());
      BookmarkFragmentAdd_MembersInjector.injectCommunicationToService(
          instance, communicationToServiceProvider.get());
      BookmarkFragmentAdd_MembersInjector.injectMainSnack(instance, mainSnackProvider.get());
      BookmarkFragmentAdd_MembersInjector.injectSheetPresenter(
          instance, sheetPresenterProvider.get());
      BookmarkFragmentAdd_MembersInjector.injectMainActivity(
          instance, provideMainActivityProvider.get());
      BookmarkFragmentAdd_MembersInjector.injectBookmark(instance, getBookmarkWithUtils());
      BookmarkFragmentAdd_MembersInjector.injectBookmarkDialog(
          instance, getBookmarkDialog());
      return instance;
    }

    /**
     * Two RepositoryBookmark objects result here: one built inside getBookmarkWithUtils and
     * another from getRepositoryBookmark. Both are over the same database.
     */
    private BookmarkFragmentEdit injectBookmarkFragmentEdit(BookmarkFragmentEdit instance) {
      BookmarkFragmentEdit_MembersInjector.injectDb(
          instance, provideStorytellerDatabaseProvider.get());
      BookmarkFragmentEdit_MembersInjector.injectMainActivity(
          instance, provideMainActivityProvider.get());
      BookmarkFragmentEdit_MembersInjector.injectCurrentAudiobook(
          instance, repositoryAudiobookCurrentProvider.get());
      BookmarkFragmentEdit_MembersInjector.injectCommunicationToService(
          instance, communicationToServiceProvider.get());
      BookmarkFragmentEdit_MembersInjector.injectMainSnack(instance, mainSnackProvider.get());
      BookmarkFragmentEdit_MembersInjector.injectSheetPresenter(
          instance, sheetPresenterProvider.get());
      BookmarkFragmentEdit_MembersInjector.injectBookmark(instance, getBookmarkWithUtils());
      BookmarkFragmentEdit_MembersInjector.injectBookmarkDialog(instance, getBookmarkDialog());
      BookmarkFragmentEdit_MembersInjector.injectRepositoryBookmark(
          instance, getRepositoryBookmark());
      return instance;
    }

    /**
     * The view model gets a new RepositoryBookmark over the shared database.
     */
    private BookmarkViewModel injectBookmarkViewModel(BookmarkViewModel instance) {
      BookmarkViewModel_MembersInjector.injectRepositoryBookmark(
          instance, getRepositoryBookmark());
      return instance;
    }

    /**
     * Gives the fragment the activity and SheetPresenter.
     */
    private CreditsFragment injectCreditsFragment(CreditsFragment instance) {
      CreditsFragment_MembersInjector.injectMainActivity(instance, provideMainActivityProvider.get());
      CreditsFragment_MembersInjector.injectSheetPresenter(
          instance, sheetPresenterProvider.get());
      return instance;
    }

    private DialogSafExplanation injectDialogSafExplanation(DialogSafExplanation instance) {
      DialogSafExplanation_MembersInjector.injectActivity(
          instance, provideMainActivityProvider.get());
      return instance;
    }

    /**
     * The fragment shares Permissions, MainSnack and SheetPresenter with the rest of the activity.
     */
    private FolderFragment injectFolderFragment(FolderFragment instance) {
      FolderFragment_MembersInjector.injectPermissions(instance, permissionsProvider.get());
      FolderFragment_MembersInjector.injectMainActivity(instance, provideMainActivityProvider.get());
      FolderFragment_MembersInjector.injectMainSnack(instance, mainSnackProvider.get());
      FolderFragment_MembersInjector.injectSheetPresenter(instance, sheetPresenterProvider.get());
      return instance;
    }

    /**
     * Supplies the activity, its lifecycle and the memoized InfoPresenter.
     */
    private InfoCustomView injectInfoCustomView(InfoCustomView instance) {
      InfoCustomView_MembersInjector.injectActivity(instance, provideMainActivityProvider.get());
      InfoCustomView_MembersInjector.injectLifecycle(instance, provideLifecycleProvider.get());
      InfoCustomView_MembersInjector.injectInfoPresenter(instance, infoPresenterProvider.get());
      return instance;
    }

    /**
     * Gets the same SeekbarPresenter the timeline parts use, so both work through one presenter.
     */
    private SeekbarView injectSeekbarView(SeekbarView instance) {
      SeekbarView_MembersInjector.injectSeekbarPresenter(
          instance, seekbarPresenterProvider.get());
      SeekbarView_MembersInjector.injectLifecycle(instance, provideLifecycleProvider.get());
      return instance;
    }

    /**
     * Supplies the activity, the shared preferences and the SheetPresenter.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectMainActivity(
          instance, provideMainActivityProvider.get());
      SettingsFragment_MembersInjector.injectSp(instance, provideRxPreferencesProvider.get());
      SettingsFragment_MembersInjector.injectSheetPresenter(
          instance, sheetPresenterProvider.get());
      return instance;
    }

    /**
     * Both values are fresh per call: a new RepositorySource and a new AudiobookRefresher.
     */
    private SourceViewModel injectSourceViewModel(SourceViewModel instance) {
      SourceViewModel_MembersInjector.injectRepositorySource(
          instance, getRepositorySource());
      SourceViewModel_MembersInjector.injectAudiobookRefresher(
          instance, getAudiobookRefresher());
      return instance;
    }

    /**
     * The first get() on each memoized provider builds that object and anything it still needs.
     * For example, timelinePresenterProvider.get() builds the chapter adapter and layout manager.
     * The later chapterViewProvider.get() then reuses them instead of making new ones.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectSheetView(instance, sheetViewProvider.get());
      MainActivity_MembersInjector.injectBubbleView(instance, timerBubbleViewProvider.get());
      MainActivity_MembersInjector.injectStatisticsView(
          instance, statisticsViewProvider.get());
      MainActivity_MembersInjector.injectOptions(instance, optionsProvider.get());
      MainActivity_MembersInjector.injectMessageView(instance, messageViewProvider.get());
      MainActivity_MembersInjector.injectSpeedView(instance, speedViewProvider.get());
      MainActivity_MembersInjector.injectControlsView(instance, controlsViewProvider.get());
      MainActivity_MembersInjector.injectTimerView(instance, timerViewProvider.get());
      MainActivity_MembersInjector.injectTimelinePresenter(instance, timelinePresenterProvider.get());
      MainActivity_MembersInjector.injectChapterView(instance, chapterViewProvider.get());
      MainActivity_MembersInjector.injectDeleteView(instance, deleteViewProvider.get());
      MainActivity_MembersInjector.injectMediaPlayer(instance, mediaPlayerProvider.get());
      MainActivity_MembersInjector.injectCurrentAudiobook(
          instance, repositoryAudiobookCurrentProvider.get());
      MainActivity_MembersInjector.injectAudiobookRefresher(instance, getAudiobookRefresher());
      MainActivity_MembersInjector.injectSheetPresenter(
          instance, sheetPresenterProvider.get());
      MainActivity_MembersInjector.injectPermissions(instance, permissionsProvider.get());
      MainActivity_MembersInjector.injectMainToolbar(instance, mainToolbarProvider.get());
      MainActivity_MembersInjector.injectDarkMode(instance, darkModeProvider.get());
      MainActivity_MembersInjector.injectBilling(instance, provideBillingProvider.get());
      MainActivity_MembersInjector.injectProVerson(instance, proVersionProvider.get());
      MainActivity_MembersInjector.injectMainAds(instance, mainAdsProvider.get());
      MainActivity_MembersInjector.injectMainResult(instance, mainResultProvider.get());
      MainActivity_MembersInjector.injectCheckout(instance, provideCheckoutProvider.get());
      return instance;
    }

    /**
     * Shares Permissions, SheetPresenter and MainAds with MainActivity.
     */
    private PermissionFragment injectPermissionFragment(PermissionFragment instance) {
      PermissionFragment_MembersInjector.injectPermissions(instance, permissionsProvider.get());
      PermissionFragment_MembersInjector.injectMainActivity(
          instance, provideMainActivityProvider.get());
      PermissionFragment_MembersInjector.injectSheetPresenter(
          instance, sheetPresenterProvider.get());
      PermissionFragment_MembersInjector.injectMainAds(instance, mainAdsProvider.get());
      return instance;
    }

    /**
     * Gets a new RepositorySource and a new AudiobookRefresher, plus the activity's shared snack
     * and sheet presenter.
     */
    private PickerFragment injectPickerFragment(PickerFragment instance) {
      PickerFragment_MembersInjector.injectMainActivity(instance, provideMainActivityProvider.get());
      PickerFragment_MembersInjector.injectMainSnack(instance, mainSnackProvider.get());
      PickerFragment_MembersInjector.injectRepoSources(instance, getRepositorySource());
      PickerFragment_MembersInjector.injectAudiobookRefresher(
          instance, getAudiobookRefresher());
      PickerFragment_MembersInjector.injectSheetPresenter(instance, sheetPresenterProvider.get());
      return instance;
    }

    /**
     * The fragment receives the same Billing, ActivityCheckout and ProVersion that MainActivity
     * holds.
     */
    private ProFragment injectProFragment(ProFragment instance) {
      ProFragment_MembersInjector.injectMainActivity(instance, provideMainActivityProvider.get());
      ProFragment_MembersInjector.injectSheetPresenter(instance, sheetPresenterProvider.get());
      ProFragment_MembersInjector.injectBilling(instance, provideBillingProvider.get());
      ProFragment_MembersInjector.injectCheckout(instance, provideCheckoutProvider.get());
      ProFragment_MembersInjector.injectProVersion(instance, proVersionProvider.get());
      return instance;
    }

    /**
     * Builds a new dialog over this component's activity on every call.
     */
    private BookmarkDialog getBookmarkDialog() {
      return new BookmarkDialog(provideMainActivityProvider.get());
    }

    /**
     * Builds a new repository on every call, all over the one shared database.
     */
    private RepositoryBookmark getRepositoryBookmark() {
      return new RepositoryBookmark(provideStorytellerDatabaseProvider.get());
    }

    /**
     * Fresh per call: combines six shared singletons with a new RepositoryBookmark. Two bookmark
     * fragments therefore never share a BookmarkWithUtils.
     */
    private BookmarkWithUtils getBookmarkWithUtils() {
      return new BookmarkWithUtils(
          repositoryAudiobookCurrentProvider.get(),
          repositoryCurrentPositionProvider.get(),
          positionProvider.get(),
          preparerProvider.get(),
          mediaPlayerProvider.get(),
          provideStorytellerDatabaseProvider.get(),
          getRepositoryBookmark());
    }

    @Override
    public void inject(BookmarkViewModel bookmarkViewModel) {
      injectBookmarkViewModel(bookmarkViewModel);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(ActivitySafPermissions activitySafPermissions) {
      injectActivitySafPermissions(activitySafPermissions);
    }

    @Override
    public void inject(AreYouSureDialogFragment areYouSureDialogFragment) {
      injectAreYouSureDialogFragment(areYouSureDialogFragment);
    }

    @Override
    public void inject(FolderFragment folderFragment) {
      injectFolderFragment(folderFragment);
    }

    @Override
    public void inject(SourceViewModel sourceViewModel) {
      injectSourceViewModel(sourceViewModel);
    }

    @Override
    public void inject(DialogSafExplanation dialogSafExplanation) {
      injectDialogSafExplanation(dialogSafExplanation);
    }

    /**
     * Sets nothing. The ChapterView this activity uses is built by chapterViewProvider.
     */
    @Override
    public void inject(ChapterView chapterView) {}

    @Override
    public void inject(PickerFragment pickerFragment) {
      injectPickerFragment(pickerFragment);
    }

    @Override
    public void inject(PermissionFragment permissionFragment) {
      injectPermissionFragment(permissionFragment);
    }

    @Override
    public void inject(InfoCustomView infoCustomView) {
      injectInfoCustomView(infoCustomView);
    }

    @Override
    public void inject(SeekbarView seekbarView) {
      injectSeekbarView(seekbarView);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(BookmarkFragmentAdd bookmarkFragmentAdd) {
      injectBookmarkFragmentAdd(bookmarkFragmentAdd);
    }

    @Override
    public void inject(BookmarkFragmentEdit bookmarkFragmentEdit) {
      injectBookmarkFragmentEdit(bookmarkFragmentEdit);
    }

    @Override
    public void inject(ProFragment proFragment) {
      injectProFragment(proFragment);
    }

    @Override
    public void inject(CreditsFragment creditsFragment) {
      injectCreditsFragment(creditsFragment);
    }

    /**
     * Sets nothing on the instance.
     */
    @Override
    public void inject(AndroidStuff androidStuff) {}

    /**
     * Each call builds a new LibraryComponentImpl, whose memoized library objects are separate
     * from those of any earlier call.
     */
    @Override
    public LibraryComponent plus(LibraryModule libraryModule) {
      return new LibraryComponentImpl(libraryModule);
    }

    /**
     * Child of the activity component. As an inner class of MainComponentImpl, it reads both the
     * activity-level and root providers directly.
     */
    private final class LibraryComponentImpl implements LibraryComponent {
      private LibraryModule libraryModule;

      /**
       * The LibraryFragment supplied by the module, memoized. Every other library provider here
       * depends on it.
       */
      private Provider<LibraryFragment> provideLibraryFragmentProvider;

      /**
       * Built from the fragment, current audiobook and the app-wide StatisticsModel. The adapter
       * and empty-state object share this one instance.
       */
      private Provider<LibraryAdapterData> libraryAdapterDataProvider;

      /**
       * Takes the activity from the enclosing component and the library data, so it follows
       * libraryAdapterDataProvider.
       */
      private Provider<LibraryAdapter> libraryAdapterProvider;

      /**
       * Combines the shared database with the library fragment.
       */
      private Provider<RepositoryAudiobookAll> repositoryAudiobookAllProvider;

      /**
       * Reads the same adapter data as the adapter.
       */
      private Provider<LibraryEmpty> libraryEmptyProvider;

      private LibraryComponentImpl(LibraryModule libraryModuleParam) {
        initialize(libraryModuleParam);
      }

      /**
       * A null module throws NullPointerException before any provider is created. Later lines
       * depend on the fragment provider assigned first.
       */
      private void initialize(final LibraryModule libraryModuleParam) {
        this.libraryModule = Preconditions.checkNotNull(libraryModuleParam);
        this.provideLibraryFragmentProvider =
            DoubleCheck.provider(LibraryModule_ProvideLibraryFragmentFactory.create(libraryModuleParam));
        this.libraryAdapterDataProvider =
            DoubleCheck.provider(
                LibraryAdapterData_Factory.create(
                    provideLibraryFragmentProvider,
                    repositoryAudiobookCurrentProvider,
                    statisticsModelProvider));
        this.libraryAdapterProvider =
            DoubleCheck.provider(
                LibraryAdapter_Factory.create(
                    MainComponentImpl.this.provideMainActivityProvider,
                    repositoryAudiobookCurrentProvider,
                    provideStorytellerDatabaseProvider,
                    provideLibraryFragmentProvider,
                    libraryAdapterDataProvider));
        this.repositoryAudiobookAllProvider =
            DoubleCheck.provider(
                RepositoryAudiobookAll_Factory.create(
                    provideStorytellerDatabaseProvider, provideLibraryFragmentProvider));
        this.libraryEmptyProvider =
            DoubleCheck.provider(
                LibraryEmpty_Factory.create(provideLibraryFragmentProvider, libraryAdapterDataProvider));
      }

      /**
       * Builds a new binder per call, but every binder shares this component's LibraryAdapter and
       * the app-wide StatisticsModel.
       */
      private ViewHolderBinder getViewHolderBinder() {
        return new ViewHolderBinder(
            libraryAdapterProvider.get(), statisticsModelProvider.get());
      }

      /**
       * Mixes three levels: activity, permissions, delete view and sheet presenter from
       * MainComponentImpl, the adapter and data from this component, and the current audiobook
       * from the root. The refresher is fresh.
       */
      private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
        LibraryFragment_MembersInjector.injectMainActivity(
            instance, MainComponentImpl.this.provideMainActivityProvider.get());
        LibraryFragment_MembersInjector.injectPermissions(
            instance, MainComponentImpl.this.permissionsProvider.get());
        LibraryFragment_MembersInjector.injectLibraryAdapter(instance, libraryAdapterProvider.get());
        LibraryFragment_MembersInjector.injectRepositoryAudiobookAll(
            instance, repositoryAudiobookAllProvider.get());
        LibraryFragment_MembersInjector.injectAudiobookRefresher(
            instance, MainComponentImpl.this.getAudiobookRefresher());
        LibraryFragment_MembersInjector.injectLibraryEmpty(instance, libraryEmptyProvider.get());
        LibraryFragment_MembersInjector.injectDeleteView(
            instance, MainComponentImpl.this.deleteViewProvider.get());
        LibraryFragment_MembersInjector.injectSheetPresenter(
            instance, MainComponentImpl.this.sheetPresenterProvider.get());
        LibraryFragment_MembersInjector.injectRepositoryAudiobookCurrent(
            instance, repositoryAudiobookCurrentProvider.get());
        return instance;
      }

      /**
       * Each view holder receives its own binder from getViewHolderBinder.
       */
      private BookViewHolder injectBookViewHolder(BookViewHolder instance) {
        BookViewHolder_MembersInjector.injectBinder(instance, getViewHolderBinder());
        return instance;
      }

      /**
       * Returns the memoized fragment from the module, the same one every library provider was
       * built with.
       */
      @Override
      public LibraryFragment getLibraryFragment() {
        return provideLibraryFragmentProvider.get();
      }

      /**
       * Only injects fields into the given fragment. It does not replace the fragment that
       * getLibraryFragment returns.
       */
      @Override
      public void setLibraryFragment(LibraryFragment libraryFragment) {
        injectLibraryFragment(libraryFragment);
      }

      @Override
      public void inject(LibraryFragment libraryFragment) {
        injectLibraryFragment(libraryFragment);
      }

      /**
       * Gives the holder a newly built ViewHolderBinder.
       */
      @Override
      public void inject(BookViewHolder bookViewHolder) {
        injectBookViewHolder(bookViewHolder);
      }
    }
  }
}
