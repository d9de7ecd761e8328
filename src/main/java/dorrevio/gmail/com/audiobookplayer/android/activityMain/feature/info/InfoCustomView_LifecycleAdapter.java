/*
 * Routes lifecycle events to an InfoCustomView: click listeners are set on ON_RESUME and removed
 * on ON_PAUSE, and all other events are ignored. When a MethodCallsLogger is passed, each call
 * runs only if the logger approves that method name.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.info;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class InfoCustomView_LifecycleAdapter implements GeneratedAdapter {
  final InfoCustomView infoCustomView;

  InfoCustomView_LifecycleAdapter(InfoCustomView infoCustomView) {
    this.infoCustomView = infoCustomView;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    // The view has no handlers for every event, so the onAny pass returns without acting.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("setOnClickListeners", 1)) {
        infoCustomView.setOnClickListeners();
      }
      return;
    }
    // Pairing with ON_RESUME keeps the listeners attached only while the owner is resumed.
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("unsetOnClickListeners", 1)) {
        infoCustomView.unsetOnClickListeners();
      }
    }
  }
}
