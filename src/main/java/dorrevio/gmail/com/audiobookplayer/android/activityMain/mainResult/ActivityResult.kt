/*
 * Holds one activity result's codes and intent, with helpers to read a returned URI.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.mainResult

import android.app.Activity
import android.content.Intent
import android.net.Uri

data class ActivityResult(
  val requestCode: Int,
  val resultCode: Int,
  val data: Intent?
) {

  fun hasUri(): Boolean = data?.data != null
  fun getUri(): Uri? = data?.data

  /**
   * True only when the request code matches and the result is RESULT_OK.
   */
  fun isRequestAndOkay(testRequestCode: Int): Boolean =
    requestCode == testRequestCode && resultCode == Activity.RESULT_OK

}
