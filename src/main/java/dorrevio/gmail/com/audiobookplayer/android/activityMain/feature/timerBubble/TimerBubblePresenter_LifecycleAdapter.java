/*
 * Forwards lifecycle events to a TimerBubblePresenter. Create, pause, stop and destroy go to
 * methods with the same names, and resume goes to showOnResume. Each branch calls one method and
 * returns. onAny calls and other events such as ON_START do nothing.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TimerBubblePresenter_LifecycleAdapter implements GeneratedAdapter {
  final TimerBubblePresenter mReceiver;

  TimerBubblePresenter_LifecycleAdapter(TimerBubblePresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      // The method runs when there is no logger, or when approveCall returns true for its name and
      // call type 1.
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        mReceiver.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        mReceiver.onStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        mReceiver.onCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // Resume is the only event that calls showOnResume, so it runs on every return to the
      // resumed state, not just the first.
      if (!hasLogger || logger.approveCall("showOnResume", 1)) {
        mReceiver.showOnResume();
      }
      return;
    }
  }
}
