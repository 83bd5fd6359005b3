/*
 * Sends a shortened copy of each log entry to analytics as a log_event, together with the current
 * foreground flag, but only on devices that pass the remote logMetadataConfig check. All
 * dependencies are read through providers on every call.
 */
package app.logger

import analytics10.AnalyticsTracker
import app.deviceid.DeviceIdProvider
import app.lifecycle4.AppEventReader
import app.lifecycle4.AppLifecycleEvent
import app.log.LogEntry
import app.products.DeviceVersionChecker
import analytics3.RemoteConfigRepo
import dagger.internal.Provider
import logger.android.LogMetadataUploader

internal class LogAnalyticsSink(
    private val remoteConfigRepo: Provider<RemoteConfigRepo>,
    private val firebaseAnalytics: Provider<AnalyticsTracker>,
    private val getDeviceId: Provider<DeviceIdProvider>,
    private val appLifeCycleEventStream: Provider<AppEventReader>,
) : LogMetadataUploader {

    private val foregroundStates = listOf(
        AppLifecycleEvent.AppCreated,
        AppLifecycleEvent.AppStarted,
        AppLifecycleEvent.AppResumed,
        AppLifecycleEvent.AppPaused,
    )

    private fun isAppForeground(): Boolean {
        return appLifeCycleEventStream.get().lastValue in foregroundStates
    }

    override operator fun invoke(log: LogEntry) {
        val logMetadataConfig = remoteConfigRepo.get().remoteConfig.loggerConfig.logMetadataConfig

        // The device id and deviceIdEndingWith from remote config go to DeviceVersionChecker; when
        // it gives false, the entry is dropped without sending.
        val enabledForDevice = DeviceVersionChecker(logMetadataConfig.deviceIdEndingWith, getDeviceId.get()())
        if (!enabledForDevice) return

        // log_message keeps only the first firstNChars characters, e.g. 5 turns Upload failed into
        // Uploa, and take throws on a negative count.
        firebaseAnalytics.get().sendEvent(
            eventName = "log_event",
            attrs = mapOf(
                "log_message" to log.message.take(logMetadataConfig.firstNChars),
                "is_app_foreground" to isAppForeground().toString(),
            )

        )
    }
}
