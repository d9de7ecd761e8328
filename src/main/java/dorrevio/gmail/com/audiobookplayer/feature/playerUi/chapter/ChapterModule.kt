/*
 * Supplies one LinearLayoutManager per main activity scope, built on the application context. A
 * layout manager serves only one RecyclerView at a time, so this instance fits a single list.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.Module
import dagger.Provides

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope

@Module
class ChapterModule {

    @Provides
    @MainActivityScope
    fun provide(mainActivity: MainActivity): LinearLayoutManager =
        LinearLayoutManager(mainActivity.applicationContext)

}
