/*
 * Uploads log files in the background: invoke and maybeUploadCachedFile each launch a coroutine on
 * this object's own scope. The coroutine gathers the remote logger config, the logged-in mobile,
 * the device id, the stored LastAppForegroundTs value and a current foreground flag, then passes a
 * request to ContinuesLogUploadHandler. Every dependency is a Provider resolved with get() inside
 * the coroutine, so values are read when the upload runs rather than when the class is built. The
 * timestamp read here is the one LastAppForegroundTracker writes under the same key.
 */
package app.logger

import app.deviceid.DeviceIdProvider
import app.lifecycle4.AppEventReader
import app.lifecycle4.AppLifecycleEvent
import app.logupload2.ContinuesLogUploadHandler
import app.prefs4.AppState
import app.upload2.CachedLogUploadRequest
import app.upload2.CoreContinuesUploadLogsRequest
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import analytics3.RemoteConfigRepo
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.CachedFileUploader
import logger.android.File2
import kotlin.coroutines.CoroutineContext

internal class ContinuesLogUploader(
    private val deviceId: Provider<DeviceIdProvider>,
    private val appState: Provider<AppState>,
    private val remoteConfigRepo: Provider<RemoteConfigRepo>,
    private val coreContinuesLogUploader: Provider<ContinuesLogUploadHandler>,
    private val coroutineExceptionHandler: Provider<CoroutineExceptionHandler>,
    private val appLifeCycleEventStream: Provider<AppEventReader>,
    private val rootPrefs: Provider<UserPrefsWrapper>,
) : CoroutineScope, CachedFileUploader {
    // Lifecycle events for which the app counts as being in the foreground
    private val foregroundStates = listOf(
        AppLifecycleEvent.AppCreated,
        AppLifecycleEvent.AppStarted,
        AppLifecycleEvent.AppResumed,
        AppLifecycleEvent.AppPaused,
    )

    private suspend fun readLastAppForegroundTs(): Long? {
        return rootPrefs.get().readLongSuspend(UserPrefKey.LastAppForegroundTs)
    }

    /**
     * Reads the config through the provider on each call, so the next upload picks up a refreshed
     * remote config.
     */
    private fun getLoggerConfig() = remoteConfigRepo.get().remoteConfig.loggerConfig

    /**
     * Looks only at the most recent lifecycle event, so AppPaused still yields true, while
     * AppStopped or a null lastValue yields false.
     */
    private fun isAppForeground(): Boolean {
        val lastEvent = appLifeCycleEventStream.get().lastValue
        return lastEvent in foregroundStates
    }

    /**
     * The getter builds a fresh context with no Job, so each launch starts an independent
     * coroutine, and an exception thrown inside it goes to the injected handler, not the caller.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + coroutineExceptionHandler.get()

    override operator fun invoke(
        file: File2,
    ) {
        // Returns at once; the file reaches the handler later, on a Default dispatcher thread.
        launch {
            val loggerConfig = getLoggerConfig().toKMP()
            val mobile = appState.get().getLoggedInMobile()
            val deviceId = deviceId.get()()
            val lastAppForegroundTs = readLastAppForegroundTs()
            val isAppForeground = isAppForeground()
            val request = CoreContinuesUploadLogsRequest(
                file = file,
                loggerConfig = loggerConfig,
                mobile = mobile,
                deviceId = deviceId,
                lastAppForegroundTs = lastAppForegroundTs,
                isAppInForeground = isAppForeground,
            )
            coreContinuesLogUploader.get().invoke(request)
        }
    }

    override fun maybeUploadCachedFile() {
        launch {
            val loggerConfig = getLoggerConfig().toKMP()
            val mobile = appState.get().getLoggedInMobile()
            val deviceId = deviceId.get()()
            val lastAppForegroundTs = readLastAppForegroundTs()
            val isAppForeground = isAppForeground()

            val request = CachedLogUploadRequest(
                loggerConfig = loggerConfig,
                mobile = mobile,
                deviceId = deviceId,
                lastAppForegroundTs = lastAppForegroundTs,
                isAppInForeground = isAppForeground,
            )
            coreContinuesLogUploader.get().maybeUploadCachedFile(request)
        }
    }
}
