/*
 * Relays lifecycle events of the owner to a ControlsPresenter. ON_START runs setupSyncWithPlaying
 * and then setJumpButtons. ON_PAUSE, ON_STOP and ON_DESTROY each run the presenter method of the
 * same name, and other events do nothing.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.controls;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ControlsPresenter_LifecycleAdapter implements GeneratedAdapter {
  final ControlsPresenter presenter;

  ControlsPresenter_LifecycleAdapter(ControlsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    // The ON_ANY pass is skipped because no handler here is bound to every event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      // With a logger, a method runs only if the logger approves its name for this dispatch, which
      // keeps one method from running twice for the same event. Without a logger the method runs
      // unconditionally.
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        presenter.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        presenter.onStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        presenter.onDestroy();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("setupSyncWithPlaying", 1)) {
        presenter.setupSyncWithPlaying();
      }
      if (!hasLogger || logger.approveCall("setJumpButtons", 1)) {
        presenter.setJumpButtons();
      }
    }
  }
}
