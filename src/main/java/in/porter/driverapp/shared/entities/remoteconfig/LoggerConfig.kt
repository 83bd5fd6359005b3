/*
 * Holds the logging settings read from remote config and turns them into the types the logger
 * library expects. Each key has a default, so a partial or empty config payload still decodes.
 * Nested classes mirror the JSON objects for continuous logging, whitelisted logs and log
 * metadata. toKMP builds the library config from the bucket name and the continuous-logging
 * section, mapping the country list entry by entry. WhitelistedLogsConfig.toKMP is separate and
 * needs the device id from the caller.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import com.soywiz.klock.days
import app.products.DeviceVersionChecker
import `in`.porter.kmputils.commons.data.remoteconfig.Audience
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.upload2.LoggerConfig as LoggerConfig2

/**
 * Missing keys fall back to the defaults here, so an absent collect_logs decodes as true and an
 * absent public_key as null.
 */
@Serializable
data class LoggerConfig(
    @SerialName("collect_logs") val collectLogs: Boolean = true,
    @SerialName("backup_retention_duration_in_hours")
    val backupRetentionDurationInHours: Int = defaultBackupRetentionDurationInHours,
    @SerialName("upload_logs_gcs_bucket_name") val uploadLogsGCSBucketName: String = "partner-app-logs",
    @SerialName("public_key") val publicKey: String? = null,
    @SerialName("continues_logging_config") val continuesLoggingConfig: ContinuesLoggingConfig = ContinuesLoggingConfig(),
    @SerialName("whitelisted_logs_config") val whitelistedLogsConfig: WhitelistedLogsConfig = WhitelistedLogsConfig(),
    @SerialName("log_metadata_config") val logMetadataConfig: LogMetadataConfig = LogMetadataConfig()
) {
    companion object {
        /**
         * 5.days.hours gives 120, so retention defaults to 120 hours when the key is
         * absent.
         */
        private val defaultBackupRetentionDurationInHours = 5.days.hours.toInt()
    }

    /**
     * When its keys are absent, this decodes with an empty suffix list and first_n_chars set to
     * 30.
     */
    @Serializable
    data class LogMetadataConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = emptyList(),
        @SerialName("first_n_chars")
        val firstNChars: Int = 30
    )

    @Serializable
    data class ContinuesLoggingConfig(
        @SerialName("country_wise_config") val countryWiseConfig: List<CountryWiseConfig> = emptyList(),
        @SerialName("enable_version_code") val enableVersionCode: Int? = null,
        @SerialName("background_upload_timeout_in_minutes") val backgroundUploadTimeoutInMinutes: Int? = null
    )

    /**
     * Neither property has a default, so a country entry lacking country_code or audience makes
     * decoding fail.
     */
    @Serializable
    data class CountryWiseConfig(
        @SerialName("country_code") val countryCode: String,
        val audience: Audience
    )

    @Serializable
    data class WhitelistedLogsConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = emptyList(),
        @SerialName("whitelisted_logs")
        val whitelistedLogs: List<String> = emptyList()
    ) {
        /**
         * The device id is not part of the config, so the caller supplies it. It goes with the
         * suffix list to DeviceVersionChecker, and the result becomes the enabled value.
         */
        fun toKMP(deviceId: String): logger.android.WhitelistedLogsConfig {
            return logger.android.WhitelistedLogsConfig(
                enabled = DeviceVersionChecker(
                    deviceIdEndingWith = deviceIdEndingWith,
                    deviceId = deviceId
                ),
                whitelistedLogs = whitelistedLogs
            )
        }
    }

    private fun convertCountryWiseConfig(config: CountryWiseConfig): LoggerConfig2.CountryWiseConfig {
        return LoggerConfig2.CountryWiseConfig(countryCode = config.countryCode, audience = config.audience)
    }

    /**
     * Country entries are converted one to one in list order. The two nullable settings pass
     * through as they are, so null stays null.
     */
    private fun convertContinuesLoggingConfig(continuesLoggingConfig: ContinuesLoggingConfig): LoggerConfig2.ContinuesLoggingConfig {
        return LoggerConfig2.ContinuesLoggingConfig(
            countryWiseConfig = continuesLoggingConfig.countryWiseConfig.map { convertCountryWiseConfig(it) },
            enableVersionCode = continuesLoggingConfig.enableVersionCode,
            backgroundUploadTimeoutInMinutes = continuesLoggingConfig.backgroundUploadTimeoutInMinutes
        )
    }

    /**
     * Only the bucket name and the continuous-logging section go into the result. The other fields
     * of this class are not carried over.
     */
    fun toKMP(): LoggerConfig2 {
        return LoggerConfig2(
            uploadLogsGCSBucketName = uploadLogsGCSBucketName,
            continuesLoggingConfig = convertContinuesLoggingConfig(continuesLoggingConfig)
        )
    }
}
