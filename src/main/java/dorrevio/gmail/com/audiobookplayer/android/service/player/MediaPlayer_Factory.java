/*
 * Builds MediaPlayer objects for Dagger from sixteen dependencies: the ExoPlayer wrapper, twelve
 * player feature objects, the becoming-noisy receiver, the StorytellerDatabase and the
 * current-position repository. The twelve feature objects are position, play state, preparer,
 * speed, rewinder, audio focus, sleep timer, controls, duration, seeker, error and audio file
 * order. Each dependency is held as an unresolved Provider, and get() forwards all sixteen to
 * provideInstance, which resolves each one and calls the MediaPlayer constructor. create() builds
 * the factory, and newMediaPlayer constructs a MediaPlayer from already-resolved objects. The same
 * argument order appears in the constructor, get(), create(), newMediaPlayer and provideInstance,
 * and it has to match MediaPlayer's constructor position by position.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.audio.BecomingNoisyReceiver;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.AudioFileOrder;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.AudioFocus;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Controls;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Rewinder;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Seeker;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.SleepTimer;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Speed;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration.Duration;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.error.Error;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;

import javax.inject.Provider;

public final class MediaPlayer_Factory implements Factory<MediaPlayer> {
  /**
   * The fields follow the constructor's parameter order, which keeps the sixteen assignments below
   * easy to check one against the other.
   */
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<Position> positionProvider;

  private final Provider<PlayState> playStateProvider;

  private final Provider<Preparer> preparerProvider;

  private final Provider<Speed> speedProvider;

  private final Provider<Rewinder> rewinderProvider;

  private final Provider<AudioFocus> audioFocusProvider;

  private final Provider<SleepTimer> sleepTimerProvider;

  private final Provider<Controls> controlsProvider;

  private final Provider<Duration> durationProvider;

  private final Provider<Seeker> seekerProvider;

  private final Provider<BecomingNoisyReceiver> becomingNoisyReceiverProvider;

  /**
   * Error here is the features.error type; the single-type import shadows java.lang.Error
   * everywhere in this file, so a bare Error never means the JVM class.
   */
  private final Provider<Error> errorProvider;

  private final Provider<AudioFileOrder> audioFileOrderProvider;

  /**
   * This database handle goes straight to MediaPlayer alongside the current-position repository
   * below; this factory neither opens nor closes it.
   */
  private final Provider<StorytellerDatabase> dbProvider;

  private final Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider;

  /**
   * Stores each provider without resolving or null-checking it; a null provider surfaces as a
   * NullPointerException only when get() later calls into it.
   */
  public MediaPlayer_Factory(Provider<ExoPlayer> exoPlayerProvider,
      Provider<Position> positionProvider, Provider<PlayState> playStateProvider,
      Provider<Preparer> preparerProvider, Provider<Speed> speedProvider,
      Provider<Rewinder> rewinderProvider, Provider<AudioFocus> audioFocusProvider,
      Provider<SleepTimer> sleepTimerProvider, Provider<Controls> controlsProvider,
      Provider<Duration> durationProvider, Provider<Seeker> seekerProvider,
      Provider<BecomingNoisyReceiver> becomingNoisyReceiverProvider,
      Provider<Error> errorProvider, Provider<AudioFileOrder> audioFileOrderProvider,
      Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.positionProvider = positionProvider;
    this.playStateProvider = playStateProvider;
    this.preparerProvider = preparerProvider;
    this.speedProvider = speedProvider;
    this.rewinderProvider = rewinderProvider;
    this.audioFocusProvider = audioFocusProvider;
    this.sleepTimerProvider = sleepTimerProvider;
    this.controlsProvider = controlsProvider;
    this.durationProvider = durationProvider;
    this.seekerProvider = seekerProvider;
    this.becomingNoisyReceiverProvider = becomingNoisyReceiverProvider;
    this.errorProvider = errorProvider;
    this.audioFileOrderProvider = audioFileOrderProvider;
    this.dbProvider = dbProvider;
    this.repositoryCurrentPositionProvider = repositoryCurrentPositionProvider;
  }

  @Override
  public MediaPlayer get() {
    // Each call goes through provideInstance and so constructs a new MediaPlayer; any sharing
    // between players happens only through what the sixteen Providers return.
    return provideInstance(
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
        dbProvider,
        repositoryCurrentPositionProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking the same sixteen providers in the
   * same order and resolving none of them.
   */
  public static MediaPlayer_Factory create(Provider<ExoPlayer> exoPlayerProvider,
      Provider<Position> positionProvider, Provider<PlayState> playStateProvider,
      Provider<Preparer> preparerProvider, Provider<Speed> speedProvider,
      Provider<Rewinder> rewinderProvider, Provider<AudioFocus> audioFocusProvider,
      Provider<SleepTimer> sleepTimerProvider, Provider<Controls> controlsProvider,
      Provider<Duration> durationProvider, Provider<Seeker> seekerProvider,
      Provider<BecomingNoisyReceiver> becomingNoisyReceiverProvider,
      Provider<Error> errorProvider, Provider<AudioFileOrder> audioFileOrderProvider,
      Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    return new MediaPlayer_Factory(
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
        dbProvider,
        repositoryCurrentPositionProvider);
  }

  /**
   * Performs the same construction as provideInstance but with resolved objects, so nothing here
   * calls a Provider. The caller decides whether these objects are shared with other players. Each
   * parameter has its own declared type, and the order must still match MediaPlayer's constructor.
   */
  public static MediaPlayer newMediaPlayer(ExoPlayer exoPlayer, Position position,
      PlayState playState,
      Preparer preparer,
      Speed speed,
      Rewinder rewinder,
      AudioFocus audioFocus,
      SleepTimer sleepTimer,
      Controls controls,
      Duration duration,
      Seeker seeker,
      BecomingNoisyReceiver becomingNoisyReceiver,
      Error error,
      AudioFileOrder audioFileOrder,
      StorytellerDatabase db,
      RepositoryCurrentPosition repositoryCurrentPosition) {
    return new MediaPlayer(
        exoPlayer,
        position,
        playState,
        preparer,
        speed,
        rewinder,
        audioFocus,
        sleepTimer,
        controls,
        duration,
        seeker,
        becomingNoisyReceiver,
        error,
        audioFileOrder,
        db,
        repositoryCurrentPosition);
  }

  /**
   * Resolves the sixteen providers one after another, left to right as written, because Java
   * evaluates arguments in order. The ExoPlayer is therefore obtained first and the
   * current-position repository last. If any get() throws, no MediaPlayer is built, and objects
   * resolved before the failure are not released here.
   */
  public static MediaPlayer provideInstance(Provider<ExoPlayer> exoPlayerProvider,
      Provider<Position> positionProvider, Provider<PlayState> playStateProvider,
      Provider<Preparer> preparerProvider, Provider<Speed> speedProvider,
      Provider<Rewinder> rewinderProvider, Provider<AudioFocus> audioFocusProvider,
      Provider<SleepTimer> sleepTimerProvider, Provider<Controls> controlsProvider,
      Provider<Duration> durationProvider, Provider<Seeker> seekerProvider,
      Provider<BecomingNoisyReceiver> becomingNoisyReceiverProvider,
      Provider<Error> errorProvider, Provider<AudioFileOrder> audioFileOrderProvider,
      Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    return new MediaPlayer(
        exoPlayerProvider.get(),
        positionProvider.get(),
        playStateProvider.get(),
        preparerProvider.get(),
        speedProvider.get(),
        rewinderProvider.get(),
        audioFocusProvider.get(),
        sleepTimerProvider.get(),
        controlsProvider.get(),
        durationProvider.get(),
        seekerProvider.get(),
        becomingNoisyReceiverProvider.get(),
        errorProvider.get(),
        audioFileOrderProvider.get(),
        dbProvider.get(),
        repositoryCurrentPositionProvider.get());
  }
}
