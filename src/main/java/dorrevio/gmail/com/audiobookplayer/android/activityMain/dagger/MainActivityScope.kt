/*
 * Declares a javax.inject scope, so a binding marked with it is created once per component that
 * carries the annotation.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainActivityScope
