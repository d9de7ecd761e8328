/*
 * Maps lifecycle events onto SpeedView. ON_RESUME calls registerClick, and ON_PAUSE calls onPause
 * followed by unregisterClick, so the register and unregister calls bracket each resumed period.
 * Stop and destroy go to their namesakes, while ON_CREATE, ON_START and onAny do nothing. Each
 * call passes only if no MethodCallsLogger is given or the logger approves it.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SpeedView_LifecycleAdapter implements GeneratedAdapter {
  final SpeedView view;

  SpeedView_LifecycleAdapter(SpeedView view) {
    this.view = view;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    // Each of the two calls is approved separately, so a logger can let one through and block the
    // other. With no logger, both run in order, onPause first.
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        view.onPause();
      }
      if (!hasLogger || logger.approveCall("unregisterClick", 1)) {
        view.unregisterClick();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        view.onStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        view.onDestroy();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("registerClick", 1)) {
        view.registerClick();
      }
      return;
    }
  }
}
