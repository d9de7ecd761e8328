/*
 * Forwards lifecycle events to an InfoPresenter: ON_START calls onNextBook, ON_PAUSE calls
 * onPause, ON_STOP calls onStop and ON_DESTROY calls onDestroy. ON_CREATE, ON_RESUME and the onAny
 * pass do nothing. Each event matches at most one branch before returning, and an optional
 * MethodCallsLogger must approve a call by name before it runs.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.info;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class InfoPresenter_LifecycleAdapter implements GeneratedAdapter {
  final InfoPresenter infoPresenter;

  InfoPresenter_LifecycleAdapter(InfoPresenter infoPresenter) {
    this.infoPresenter = infoPresenter;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        infoPresenter.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        infoPresenter.onStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        infoPresenter.onDestroy();
      }
      return;
    }
    // ON_START is routed to onNextBook rather than to a method named onStart, so onNextBook runs
    // on every start, including each restart after ON_STOP.
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onNextBook", 1)) {
        infoPresenter.onNextBook();
      }
    }
  }
}
