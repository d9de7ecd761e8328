/*
 * Declares a Dagger subcomponent for one MainActivity scope that combines MainActivityModule with
 * ChapterModule. Its inject methods fill the @Inject members of the listed activity, views,
 * fragments, dialogs and view models, so each of these has to be handed this component before it
 * uses those members. plus opens a child LibraryComponent from a LibraryModule. Bindings absent
 * from these modules come from the parent component.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger

import dagger.Subcomponent
import dorrevio.gmail.com.audiobookplayer.android.activityMain.BookmarkViewModel
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.ActivitySafPermissions
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.AreYouSureDialogFragment
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DialogSafExplanation
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.info.InfoCustomView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar.SeekbarView
import dorrevio.gmail.com.audiobookplayer.android.fragmentCredits.CreditsFragment
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.FolderFragment
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.SourceViewModel
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolderPick.PickerFragment
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger.LibraryComponent
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger.LibraryModule
import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.PermissionFragment
import dorrevio.gmail.com.audiobookplayer.android.fragmentSettings.SettingsFragment
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark.BookmarkFragmentAdd
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark.BookmarkFragmentEdit
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.ChapterModule
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.ChapterView
import dorrevio.gmail.com.audiobookplayer.feature.proVersion.ProFragment
import dorrevio.gmail.com.audiobookplayer.util.androidStuff.AndroidStuff

@MainActivityScope
@Subcomponent(modules = [(MainActivityModule::class), (ChapterModule::class)])
interface MainComponent {

    /**
     * Dagger builds the returned component as a child, so it can use every MainActivityScope
     * binding here, and each call creates a new LibraryComponent.
     */
    fun plus(module: LibraryModule): LibraryComponent

    fun inject(target: MainActivity)
    fun inject(target: InfoCustomView)
    fun inject(target: AndroidStuff)

    fun inject(target: SettingsFragment)
    fun inject(target: CreditsFragment)
    fun inject(target: ProFragment)
    fun inject(target: FolderFragment)

    fun inject(target: SeekbarView)
    fun inject(target: ChapterView)

    fun inject(target: AreYouSureDialogFragment)
    fun inject(target: DialogSafExplanation)
    fun inject(target: ActivitySafPermissions)

    fun inject(target: PickerFragment)
    /**
     * View models are injected from this component, so the objects they receive are the ones
     * scoped to the current activity's component.
     */
    fun inject(target: SourceViewModel)
    fun inject(target: PermissionFragment)

    fun inject(target: BookmarkFragmentAdd)
    fun inject(target: BookmarkFragmentEdit)
    fun inject(target: BookmarkViewModel)
}
