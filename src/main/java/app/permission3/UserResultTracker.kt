/*
 * Keeps the request codes of pending permission requests in two sets and turns the platform's
 * permission callback into RequestResult values published on tracker. Callers register a code with
 * addRequestedCode or addHandedOverRequestCode before prompting, and recordUserResult then picks a
 * path by which set holds the code. Requested codes are removed on any answer, handed-over codes
 * only when granted, and unknown codes are published without touching either set.
 */
package app.permission3

import analytics3.RemoteConfigRepo
import analytics5.AnalyticsTracker
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import app.permission3.PermissionResult.DENIED
import app.permission3.PermissionResult.GRANTED
import app.permission3.PermissionResult.NEVER_SELECTED
import javax.inject.Inject
import javax.inject.Provider
import logger.android.logger
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject as b_2

/*
Tracks the request codes of permission requests and publishes the user's results on the tracker.
Request codes are cleaned once their result has been emitted.
 */
class UserResultTracker @Inject constructor(
    private val analyticsManager: Provider<AnalyticsTracker>,
    private val remoteConfigRepo: Provider<RemoteConfigRepo>
) {

    private val requestedCodes = mutableSetOf<Int>()
    private val handedOverCodes = mutableSetOf<Int>()
    /**
     * A hot subject with no replay, so subscribers receive only results published after they
     * subscribe.
     */
    private val trackerRelay: b_2<RequestResult> = b_2.create()
    val tracker: Observable<RequestResult>
        get() = trackerRelay

    /**
     * False when either array is empty, and the result is then treated as unable to ask again.
     */
    private fun hasPermissionResults(permissions: Array<out String>, grantResults: IntArray) =
        permissions.isNotEmpty() && grantResults.isNotEmpty()

    private fun onRequestedResult(activity: Activity, requestCode: Int, permissions: Array<out String>, isGranted: Boolean, canAskAgain: Boolean) {
        logger().debug(message = { "request codes for requesting permission through ActivityCompact" }, tag = "UserResultTracker")
        // Removed before emitting so that a subscriber reacting to DENIED can register the same
        // code again.
        requestedCodes.remove(requestCode)
        emitResult(activity, requestCode, permissions, isGranted, canAskAgain)
    }

    private fun onHandedOverResult(activity: Activity, requestCode: Int, permissions: Array<out String>, isGranted: Boolean, canAskAgain: Boolean) {
        logger().debug(message = { "request codes for permission requested by handing over to a usecase" }, tag = "UserResultTracker")
        /*
        Permissions granted will be removed and emitted in this step; when denied or never selected
        the request code is neither removed nor emitted here.
         */
        if (isGranted) {
            handedOverCodes.remove(requestCode)
            emitResult(activity, requestCode, permissions, true, canAskAgain)
        }
    }

    private fun onUnknownResult(activity: Activity, requestCode: Int, permissions: Array<out String>, isGranted: Boolean, canAskAgain: Boolean) {
        emitResult(activity, requestCode, permissions, isGranted, canAskAgain)
    }

    private fun wasHandedOver(requestCode: Int) = handedOverCodes.contains(requestCode)

    private fun wasRequested(requestCode: Int) = requestedCodes.contains(requestCode)

    /**
     * GRANTED wins first. DENIED needs the rationale flag true for every permission and non-empty
     * results. Anything else becomes NEVER_SELECTED, such as a false rationale after the user
     * chose not to be asked again, or empty arrays.
     */
    private fun emitResult(activity: Activity, requestCode: Int, permissions: Array<out String>, granted: Boolean, canAskAgain: Boolean) = when {
        granted -> trackerRelay.onNext(RequestResult(requestCode, permissions, GRANTED))

        permissions.all { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } &&
            canAskAgain -> trackerRelay.onNext(RequestResult(requestCode, permissions, DENIED))

        else -> trackerRelay.onNext(RequestResult(requestCode, permissions, NEVER_SELECTED))
    }

    /**
     * Returns whether the code was newly added to the set.
     */
    fun addHandedOverRequestCode(requestedCode: Int) = handedOverCodes.add(requestedCode)

    fun addRequestedCode(requestedCode: Int) {
        requestedCodes.add(requestedCode)
    }

    fun isCodeHandedOver(requestCode: Int) = handedOverCodes.contains(requestCode)

    fun isCodeRequested(requestCode: Int) = requestedCodes.contains(requestCode)

    /**
     * Only the first entry decides the outcome: grantResults [GRANTED, DENIED] counts as granted,
     * and analytics log only permissions[0].
     */
    fun recordUserResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val isGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        val permission = if (permissions.isNotEmpty()) permissions[0] else ""
        val hasResults = hasPermissionResults(permissions, grantResults)
        // Analytics are recorded only when the remote config flag is on; the result is routed
        // either way.
        if (remoteConfigRepo.get().remoteConfig.analyticEventsConfig.shouldRecordPermissionResult) {
            analyticsManager.get().recordPermissionResult(permission, requestCode, isGranted)
        }
        when {
            // Handed-over is checked first, so a code present in both sets follows the handed-over
            // path.
            wasHandedOver(requestCode) -> onHandedOverResult(activity, requestCode, permissions, isGranted, hasResults)

            wasRequested(requestCode) -> onRequestedResult(activity, requestCode, permissions, isGranted, hasResults)

            else -> onUnknownResult(activity, requestCode, permissions, isGranted, hasResults)
        }
    }
}
