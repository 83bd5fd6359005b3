/*
 * Checks whether the device is rooted or an emulator and compares the result with the flags stored
 * in AppState. When either flag differs, it sends both flags, with the stored auth token and
 * msisdn, through DriverApi. It stores the new flags only after the upload returns. Control runs
 * checkEnvironment, then uploadEnvironment, then saveEnvironment. Each stage catches any Throwable
 * and passes it to RecordingExceptionHandler instead of rethrowing.
 */
package device

import com.google.firebase.crashlytics.internal.common.CommonUtils
import app.common.RecordingExceptionHandler
import logger.android.Logger2
import logger.android.LoggerFactory2
import app.network.driver.DriverApi
import app.prefs4.AppState
import java.util.HashMap

class DeviceRepositoryImpl(
    private val appState: AppState,
    private val driverApiInterface: DriverApi
) : EnvironmentChecker {
    private val logger: Logger2 = LoggerFactory2.logger(this)
    private val tag = "DeviceRepositoryImpl"
    private suspend fun saveEnvironment(request: EnvironmentRequest) {
        val rootAccess = request.isRootAccess
        val emulated = request.isEmulated
        try {
            appState.setIsRootAccess(rootAccess)
            appState.setIsEmulated(emulated)
            logger.debug(null, HashMap(), { "Environment saved successfully." }, tag)
        } catch (e: Throwable) {
            logger.info(e, HashMap(), { "Error saving environment" }, tag)
            RecordingExceptionHandler(e)
        }
    }

    private suspend fun uploadEnvironment(rootAccess: Boolean, emulated: Boolean) {
        val authToken = appState.getAuthToken()
        val msisdn = appState.getMsisdn()

        val request = EnvironmentRequest(authToken, msisdn, rootAccess, emulated)

        try {
            driverApiInterface.uploadEnvironment(request)
            // Saving runs only after the upload succeeds, so a failed upload leaves the stored
            // flags unchanged and the next check tries again.
            saveEnvironment(request)
        } catch (e: Throwable) {
            RecordingExceptionHandler(e)
        }
    }

    override suspend fun checkEnvironment() {
        val isRooted = CommonUtils.isRooted()
        val isEmulator = CommonUtils.isEmulator()

        try {
            val currentIsRootAccess = appState.isRootAccess()
            val currentIsEmulated = appState.isEmulated()
            // These two flags are true when the detected value equals the stored one. For example,
            // rooted true with stored false gives false, which forces an upload.
            val isRootAccessUpdated = isRooted == currentIsRootAccess
            val isEmulatedUpdated = isEmulator == currentIsEmulated
            // Upload only when the detected state differs from the stored one
            if (isRootAccessUpdated && isEmulatedUpdated) return
            uploadEnvironment(isRooted, isEmulator)
        } catch (e: Throwable) {
            logger.info(e, HashMap(), { "Error checking environment" }, tag)
            RecordingExceptionHandler(e)
        }
    }
}
