/*
 * Shows the Play services error dialog for a result code and suspends until the user's outcome
 * arrives, while the availability checks are delegated to the wrapped context. The dialog and its
 * activity result share one request code. A cancel, or no dialog at all, publishes that code to a
 * state flow so that the wait ends with false.
 */
package playservices

import app.activity4.ActivityResultSource
import android.app.Activity
import com.google.android.gms.common.GoogleApiAvailability
import kotlin.random.Random
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge

class PlayServicesActivityImpl(
  playServicesContext: PlayServicesContext,
  private val activity: Activity,
  private val activityResultStream: ActivityResultSource
) : PlayServicesContext by playServicesContext, PlayServicesResolution {

  /**
   * Hide [GoogleApiAvailability] in a 'Lazy' container so it is only obtained on first use.
   */
  private val availabilityLazy: Lazy<GoogleApiAvailability> = lazy { loadApiAvailability() }

  private val availability: GoogleApiAvailability
    get() = availabilityLazy.value

  private fun loadApiAvailability() = GoogleApiAvailability.getInstance()

  /**
   * As a state flow, it replays a code set before the listener subscribes, which happens when no
   * dialog can be shown.
   */
  private val cancelledRequestCode = MutableStateFlow<Int?>(null)

  private suspend fun listenForResolution(requestCode: Int): Boolean {
    // Takes the first of two events: a result for this code, true only for RESULT_OK, or a cancel
    // for it. If both streams end without a match, the answer is false.
    return merge(
      activityResultStream.activityResults
        .filter { it.requestCode == requestCode }
        .map { it.resultCode == Activity.RESULT_OK },
      cancelledRequestCode
        .filter { it == requestCode }
        .map { false }
    ).firstOrNull() ?: false
  }

  private fun showErrorDialog(@PlayServiceResult resultCode: Int, requestCode: Int) {
    availability.getErrorDialog(
      activity,
      resultCode,
      requestCode
    ) { cancelledRequestCode.value = requestCode }?.show()
      ?: run { cancelledRequestCode.value = requestCode }
  }

  // A random request code ties the error dialog to its activity result.
  override suspend fun attemptResolution(@PlayServiceResult resultCode: Int) = Random.nextInt(
    from = 1000,
    until = 9999
  ).let { requestCode ->
    showErrorDialog(
      resultCode = resultCode,
      requestCode = requestCode
    )
    // Request codes fall between 1000 and 9998 because until is exclusive.
    return@let listenForResolution(requestCode = requestCode)
  }
}
