/*
 * Forwards lifecycle events to SpeedPresenter. Pause, stop and destroy go to the matching methods,
 * while ON_START calls onSpeedChanged. A supplied MethodCallsLogger may decline any call by method
 * name. ON_CREATE, ON_RESUME and onAny dispatches fall through without invoking the presenter.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SpeedPresenter_LifecycleAdapter implements GeneratedAdapter {
  final SpeedPresenter presenter;

  SpeedPresenter_LifecycleAdapter(SpeedPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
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
    // ON_START can recur after each ON_STOP, so onSpeedChanged may run many times over one
    // presenter's life, not only on first display.
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onSpeedChanged", 1)) {
        presenter.onSpeedChanged();
      }
      return;
    }
  }
}
