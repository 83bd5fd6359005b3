/*
 * Asks the user to grant the permission to draw over other apps, at most once per six hours.
 * invoke first checks, on the default dispatcher, that the permission is missing, that the
 * DummyOrderGate check returns false, and that the last stored request is old enough. It then runs
 * up to attemptsLeft rounds of an explanation popup followed by a request, and stops at the first
 * grant. Below Marshmallow the request goes through ResolvingPermissionChecker. Otherwise the code
 * opens the overlay settings screen and waits for the matching activity result.
 */
package permissions2

import com.soywiz.klock.hours
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.assistant.DummyOrderGate
import app.dispatchers.defaultDispatcher
import app.permission2.AppPermission
import app.permission3.OverlayPermissionChecker
import app.permissions2.PermissionRequest as PermissionRequest2
import app.permissions2.ResolvingPermissionChecker
import app.prefs4.AppState
import app.ui.view.RequestCode
import app.ui.view.startActivityForResult
import activitymodule.AlertPopup
import analytics5.isOSVersionBelowMarshmallow
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import javax.inject.Provider
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class GetStandardAndroidSystemAlertWindowPermission(
    private val resolvingPermissionChecker: Provider<ResolvingPermissionChecker>,
    private val isSystemAlertWindowPermissionGranted: Provider<OverlayPermissionChecker>,
    private val isAnyAudioVisualTrainingRunning: Provider<DummyOrderGate>,
    private val popup: AlertPopup,
    private val activity: BaseActivity,
    private val appState: Provider<AppState>
) {
    companion object {
        // minimum time between two permission prompts
        private val REQUEST_INTERVAL = 6.hours
    }

    /**
     * The timestamp is saved after the rounds end, whether or not the permission was granted, so a
     * refusal also starts the six-hour wait. When no request is made, the timestamp is left
     * unchanged.
     */
    suspend operator fun invoke(attemptsLeft: Int = 3) {
        val shouldRequest = shouldAskForPermission()
        if (shouldRequest) {
            invokeActual(attemptsLeft)
            saveLastPermissionRequestTs()
        }
    }

    /**
     * Each refusal recurses with one fewer attempt. With the default of 3, the user sees at most
     * three popups and requests, and a value of 0 shows nothing.
     */
    private suspend fun invokeActual(attemptsLeft: Int) {
        if (attemptsLeft == 0) {
            return
        }
        showExplanationDialog()
        val result = requestPermission()
        if (result.not()) {
            // keep requesting
            invokeActual(attemptsLeft - 1)
        }
    }

    private suspend fun shouldAskForPermission(): Boolean = withContext(defaultDispatcher) {
        // permission already granted
        if (isSystemAlertWindowPermissionGranted.get().invoke()) {
            return@withContext false
        }
        // training is running
        if (isAnyAudioVisualTrainingRunning.get().invoke()) {
            return@withContext false
        }
        isLastPermissionRequestTooOldNow()
    }

    /**
     * The comparison is strict. With a last request at 10:00, the user is asked again only after
     * 16:00.
     */
    private suspend fun isLastPermissionRequestTooOldNow(): Boolean {
        // no request recorded yet
        val lastRequestTs = getLastPermissionRequestTs() ?: return true

        // last request too old
        return DateTime.now() > lastRequestTs + REQUEST_INTERVAL
    }

    /**
     * Suspends until the popup completes. ignoreElement drops the popup's value, so the request
     * follows whatever the user chose.
     */
    private suspend fun showExplanationDialog() {
        popup.show(null, R.string.system_alert_permission_android_7_mri, 2131951657, false)
            .ignoreElement()
            .await()
    }

    private suspend fun requestPermission(): Boolean {
        return if (isOSVersionBelowMarshmallow()) {
            requestPermissionViaChecker()
        } else {
            requestPermissionForMarshmallowAndBeyond()
        }
    }

    private suspend fun requestPermissionViaChecker(): Boolean {
        val result = resolvingPermissionChecker.get().requestPermission(
            PermissionRequest2(AppPermission.SystemAlertWindow)
        )
        return result
    }

    /**
     * Suspends until the first activity result with this request code arrives. If the flow ends
     * without one, the result is false. The result itself is never read; the grant is checked
     * again through the checker.
     */
    private suspend fun requestPermissionForMarshmallowAndBeyond(): Boolean {
        openOverlaySettings()
        val result = activity.activityResults
            .filter { it.requestCode == RequestCode.SYSTEM_ALERT_WINDOW_PERMISSION.code }
            .firstOrNull()

        if (result != null) {
            return isSystemAlertWindowPermissionGranted.get().invoke()
        }

        return false
    }

    private fun openOverlaySettings() {
        // The package URI points the settings screen at this app's own entry.
        val packageUri = Uri.parse("package:" + this@GetStandardAndroidSystemAlertWindowPermission.activity.packageName)
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        activity.startActivityForResult(
            intent, RequestCode.SYSTEM_ALERT_WINDOW_PERMISSION
        )
    }

    private suspend fun saveLastPermissionRequestTs() {
        // The value is stored as Unix milliseconds under the key that getLastPermissionRequestTs
        // reads.
        appState.get().putLong("KEY_LAST_PERMISSION_REQUEST_TS", DateTime.nowUnixLong())
    }

    /**
     * An absent value yields null, which isLastPermissionRequestTooOldNow treats as never asked.
     */
    private suspend fun getLastPermissionRequestTs(): DateTime? {
        return appState.get().getLong("KEY_LAST_PERMISSION_REQUEST_TS")
            .orElse(null)
            ?.let { DateTime.fromUnix(it) }
    }
}
