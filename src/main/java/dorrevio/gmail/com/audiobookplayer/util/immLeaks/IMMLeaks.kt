/*
 * fixFocusedViewLeak takes the Application and acts only on API 19 to 23. There it reads two
 * private InputMethodManager fields by reflection and registers a lifecycle callback that clears
 * them when they point into a destroyed activity.
 */
package dorrevio.gmail.com.audiobookplayer.util.immLeaks

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Works around the InputMethodManager leak of API 19-23: the manager keeps its last served view,
 * and with it the destroyed activity. When an activity is destroyed, the views it still holds
 * there are released.
 */
object IMMLeaks {

    fun fixFocusedViewLeak(application: Application) {
        // KITKAT is API 19 and M is API 23; outside that range the method returns without
        // registering anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT > Build.VERSION_CODES.M) return
        val imm = application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If either private field cannot be found or made accessible, the method returns, and no
        // callback is registered.
        val fields = try {
            listOf("mServedView", "mNextServedView").map { InputMethodManager::class.java.getDeclaredField(it).apply { isAccessible = true } }
        } catch (ex: Exception) {
            return
        }
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                // Holds the manager's lock while reading and clearing both fields.
                synchronized(imm) {
                    fields.forEach { f ->
                        if ((f.get(imm) as View?)?.context == activity) f.set(imm, null)
                    }
                }
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
