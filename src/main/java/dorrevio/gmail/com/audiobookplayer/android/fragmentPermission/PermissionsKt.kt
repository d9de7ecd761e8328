package dorrevio.gmail.com.audiobookplayer.android.fragmentPermission

// Request code of the storage permission request.
const val REQUEST_READ = 1345
