/*
 * Initializes the logging client from remote configuration and initializes it again whenever the
 * logger section changes. invoke installs the uploaders on LoggerClient's shared properties, then
 * collects the config stream, skipping values equal to the previous one. Each config with
 * collectLogs set builds a LoggerConfig2 and calls init. That config has a file logger only when a
 * public key exists, and init failures are recorded rather than thrown.
 */
package app.logger

import com.soywiz.klock.hours
import analytics.AppInstrumentationAnalytics
import analytics3.RemoteConfigRepo
import app.deviceid.DeviceIdProvider
import com.soywiz.klock.TimeSpan
import dagger.Lazy
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import `in`.porter.driverapp.shared.entities.remoteconfig.LoggerConfig
import logger.android.CachedFileUploader
import logger.android.FileLoggerConfig
import logger.android.LoggerClient
import logger.android.LoggerConfig2
import logger.android.LogMetadataUploader

internal class ConfigureLogger(
    private val remoteConfigRepo: Lazy<RemoteConfigRepo>,
    private val loggerClient: LoggerClient,
    private val appInstrumentationAnalytics: AppInstrumentationAnalytics,
    private val continuesLogUploader: CachedFileUploader,
    private val getDeviceId: Lazy<DeviceIdProvider>,
    private val logMetadataUploader: Lazy<LogMetadataUploader>,
) {

    private fun LoggerConfig.buildLoggerOptions(): FileLoggerConfig? {
        // If collectLogs is true but publicKey is null or empty, this returns null and init gets
        // no file logger config. The !! below relies on this check.
        return if (collectLogs && !publicKey.isNullOrEmpty()) {
            FileLoggerConfig(
                appName = "partner-app-android",
                backupRetentionDuration = backupRetentionDurationInHours.hours,
                encryptionPublicKey = publicKey!!,
                whitelistedLogsConfig = whitelistedLogsConfig.toKMP(getDeviceId.get().invoke()),
              )
        } else {
            null
        }
    }

    private suspend fun LoggerConfig.invokeActual() {
        // A config with collectLogs false makes no init call at all.
        if (!collectLogs) return
        val loggerConfig = LoggerConfig2(
            logcatLoggingEnable = false, fileLoggerConfig = this.buildLoggerOptions()
        )
        try {
            loggerClient.init(loggerConfig)
        } catch (ex: Throwable) {
            // The failure is recorded and swallowed, so collection continues and the next distinct
            // config triggers another init.
            appInstrumentationAnalytics.recordFailure("init_logger_failure", ex)
        }
    }

    suspend fun invoke() {
        LoggerClient.continuesLogUploader = continuesLogUploader
        LoggerClient.logMetadataUploader = logMetadataUploader.get()
        val upstream = remoteConfigRepo.get().remoteConfigStream
        upstream
            .map { it.loggerConfig }
            .distinctUntilChanged()
            .collect { it.invokeActual() }
    }

    companion object
}
