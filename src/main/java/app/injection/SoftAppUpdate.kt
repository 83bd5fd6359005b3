/*
 * Runs an in-app flexible update through the Play Core update manager and reports where it
 * stopped. requestSoftUpdate first checks the update info, then shows the update prompt and waits
 * for its activity result, then waits on the install listener for a final download status. It logs
 * each step to analytics. The first check that fails returns its UpdateResult as Left, and success
 * returns Right(Unit). checkDownloaded and completeUpdate finish an update once its download is
 * done.
 */
package app.injection

import android.app.Activity
import app.activity4.ActivityResultSource
import app.analytics.appupdate.AppUpdateAnalytics
import app.either.Either2
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import app.injection.InstallStatus
import com.google.android.play.core.ktx.requestAppUpdateInfo
import com.google.android.play.core.ktx.requestCompleteUpdate
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull

public class SoftAppUpdate(
    private val activity: Activity,
    private val activityResultStream: ActivityResultSource,
    private val analytics: AppUpdateAnalytics
) {

    /**
     * Reasons a soft update ended without a finished download, carried on the left side of
     * requestSoftUpdate's result.
     */
    public sealed class UpdateResult {
        public object UpdateFailed : UpdateResult()
        public object UpdateNotAllowed : UpdateResult()
        public object NoUpdateAvailable : UpdateResult()
        public object UpdateRejected : UpdateResult()
    }

    /**
     * True only between registerListener and unregisterListener, so the listener is never added
     * twice or removed when absent.
     */
    private var isListening = false

    private val appUpdateManager by lazy {
        AppUpdateManagerFactory.create(activity)
    }

    private val installStateListener by lazy {
        InstallStateListener()
    }

    public suspend fun requestSoftUpdate(): Either2<UpdateResult, Unit> {

        analytics.recordSoftAppUpdateCalled()

        // The helpers are inline, so each return inside their blocks leaves requestSoftUpdate
        // itself, ending the chain at the first check that fails.
        requestAppUpdateInfo()
            .ifNoUpdateAvailable {
                return Either2.left(UpdateResult.NoUpdateAvailable)
            }
            .ifFlexibleUpdateNotAllowed {
                return Either2.left(UpdateResult.UpdateNotAllowed)
            }
            .also {
                analytics.recordSoftAppUpdatePromptShown()
                // The prompt is launched here, and ifUpdateRejected then suspends until the
                // activity result for it arrives.
                startUpdateFlow(it)
            }
            .ifUpdateRejected {
                analytics.recordSoftAppUpdateRejected()
                return Either2.left(UpdateResult.UpdateRejected)
            }

        // Reached only after the user accepted, and a false download result maps to UpdateFailed.
        trackDownload()
            .ifFailed {
                return Either2.left(UpdateResult.UpdateFailed)
            }
        return Either2.right(Unit)
    }

    /**
     * Installs only if an earlier flexible download has already finished, and otherwise does
     * nothing.
     */
    public suspend fun checkDownloaded() {
        requestAppUpdateInfo()
            .ifDownloaded { requestCompleteUpdate() }
    }

    public suspend fun completeUpdate() {
        analytics.recordInstallSoftAppUpdateRequested()
        requestCompleteUpdate()
    }

    public fun unregisterListener() {
        if (!isListening) return
        appUpdateManager.unregisterListener(installStateListener)
        isListening = false
    }

    /**
     * Waits for the first terminal status: DOWNLOADED gives true, CANCELED or FAILED give false,
     * and a stream that ends first gives false. The listener is removed once either happens.
     */
    private suspend fun trackDownload(): Boolean {
        registerListener()
        return (installStateListener.getInstallationStatusStream()
            .mapNotNull { downloadResult(it) }
            .firstOrNull() ?: false).also { unregisterListener() }
    }

    // null while the installation has not reached a final download state yet
    private fun downloadResult(installationStatus: InstallStatus): Boolean? =
        when (installationStatus) {
            InstallStatus.CANCELED,
            InstallStatus.FAILED -> false
            InstallStatus.DOWNLOADED -> true
            InstallStatus.DOWNLOADING,
            InstallStatus.INSTALLED,
            InstallStatus.INSTALLING,
            InstallStatus.PENDING,
            InstallStatus.UNKNOWN,
            InstallStatus.UNKNOWN_STATUS -> null
        }

    private suspend fun requestAppUpdateInfo(): AppUpdateInfo = appUpdateManager.requestAppUpdateInfo()

    private fun registerListener() {
        if (isListening) return
        appUpdateManager.registerListener(installStateListener)
        isListening = true
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        appUpdateManager
            .startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activity,
                REQUEST_CODE_UPDATE
            )
    }

    /**
     * Play Core's InstallStatus is written out in full because the imported
     * app.injection.InstallStatus holds the short name.
     */
    private val AppUpdateInfo.isDownloaded: Boolean
        get() = installStatus() == com.google.android.play.core.install.model.InstallStatus.DOWNLOADED

    /**
     * Takes the first result carrying REQUEST_CODE_UPDATE. If the stream ends without one, the
     * null result differs from RESULT_OK and counts as a rejection.
     */
    private suspend fun updateAccepted(): Boolean =
        activityResultStream
            .activityResults
            .firstOrNull { it.requestCode == REQUEST_CODE_UPDATE }
            ?.resultCode == Activity.RESULT_OK

    private inline fun AppUpdateInfo.ifNoUpdateAvailable(block: () -> Unit): AppUpdateInfo =
        also { if (!this.isUpdateAvailable()) block() }

    private inline fun AppUpdateInfo.ifFlexibleUpdateNotAllowed(block: () -> Unit): AppUpdateInfo =
        also { if (!this.isFlexibleUpdateAllowed()) block() }

    private suspend inline fun AppUpdateInfo.ifUpdateRejected(block: () -> Unit): AppUpdateInfo =
        also { if (!updateAccepted()) block() }

    /**
     * Runs the block when the download result is false.
     */
    private suspend inline fun Boolean.ifFailed(block: () -> Unit): Boolean =
        also { if (!this) block() }

    private suspend fun requestCompleteUpdate() {
        appUpdateManager.requestCompleteUpdate()
    }

    private inline fun AppUpdateInfo.ifDownloaded(block: () -> Unit): AppUpdateInfo =
        also { if (this.isDownloaded) block() }

    private fun AppUpdateInfo.isFlexibleUpdateAllowed(): Boolean =
        isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)

    private companion object {
        // Links the prompt launched in startUpdateFlow to the result that updateAccepted picks
        // out.
        const val REQUEST_CODE_UPDATE = 10000
    }
}
