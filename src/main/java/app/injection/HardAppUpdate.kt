/*
 * Runs an immediate in-app update through the Play Core update manager for the given activity.
 * requestHardUpdate fetches update info and, if an update is available and immediate updates are
 * allowed, starts the flow and emits a screen-display event. It then suspends until a result
 * carrying its request code arrives. An OK result returns true, a cancel repeats the request, and
 * anything else is logged and returns false. checkUpdateInProgress restarts a flow that is already
 * under way without emitting an event.
 */
package app.injection

import android.app.Activity
import app.activity4.ActivityResult
import app.activity4.ActivityResultSource
import app.analytics.appupdate.AppUpdateAnalytics
import app.common.newMutableSharedFlow
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull

class HardAppUpdate(
    private val activity: Activity,
    private val activityResultStream: ActivityResultSource,
    private val analytics: AppUpdateAnalytics
) {
    /**
     * Created on first use, so the factory runs only once an update check is made.
     */
    private val appUpdateManager by lazy { createAppUpdateManager() }

    private val screenDisplayEvents = newMutableSharedFlow<Unit>()

    private fun createAppUpdateManager(): AppUpdateManager {
        return AppUpdateManagerFactory.create(activity)
    }

    suspend fun checkUpdateInProgress() {
        val updateInfo = appUpdateManager.requestAppUpdateInfo()
        if (updateInfo.isDownloaded()) {
            startUpdateFlow(updateInfo)
        }
    }

    /**
     * Read-only view of the events that only requestHardUpdate emits, right after it starts the
     * immediate flow.
     */
    fun getHardUpdateScreenDisplayStream(): Flow<Unit> = screenDisplayEvents.asSharedFlow()

    suspend fun requestHardUpdate(): Boolean {
        analytics.recordHardAppUpdateCalled()

        val updateInfo = appUpdateManager.requestAppUpdateInfo()
        if (updateInfo.isUpdateAvailable() && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

            analytics.recordHardAppUpdatePromptShown()
            startUpdateFlow(updateInfo)
            screenDisplayEvents.tryEmit(Unit)

            // Suspends until a result with HARD_UPDATE_REQUEST_CODE arrives. It is null if the
            // result stream completes first, which falls to the else branch with a null code.
            val result = waitForHardAppUpdateResult()
            when (result?.resultCode) {
                Activity.RESULT_OK -> return true

                Activity.RESULT_CANCELED -> {
                    // A cancelled update prompts the user again.
                    analytics.recordHardAppUpdateCancelled()
                    // Update info is fetched again, so the prompt reappears only while an update
                    // is still available and immediate updates are still allowed.
                    return requestHardUpdate()
                }

                else -> analytics.recordHardAppUpdateOtherFailure(result?.resultCode)
            }
        }

        return false
    }

    private fun startUpdateFlow(updateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, HARD_UPDATE_REQUEST_CODE)
    }

    /**
     * The predicate skips results for other request codes instead of ending the wait on them.
     */
    private suspend fun waitForHardAppUpdateResult(): ActivityResult? = activityResultStream.activityResults.firstOrNull { result ->
        result.requestCode == HARD_UPDATE_REQUEST_CODE
    }

    private fun AppUpdateInfo.isDownloaded() = updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS

    private companion object {
        const val HARD_UPDATE_REQUEST_CODE = 10001
    }
}
