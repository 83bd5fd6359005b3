/*
 * Holds remote location-tracking settings decoded with kotlinx.serialization, where each property
 * maps to a snake_case key through @SerialName. Only items has no default, so a payload that lacks
 * any other key still decodes. The fetch interval is stored as raw milliseconds and also exposed
 * as a klock TimeSpan.
 */
package `in`.porter.driverapp.shared.locations.commons.entities

import com.soywiz.klock.TimeSpan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing optional key takes the default shown here. For example, a payload with only items
 * yields channelInfoRetryCount 3, desiredLocationFetchIntervalMillis 120000, and all flags false.
 */
@Serializable
data class LocationConfig(
    val items: List<LocationConfigItem>,
    @SerialName("min_interval_for_flp_reset_seconds_field")
    val minIntervalForFlpResetMillis: Long? = null,
    @SerialName("mqtt_config")
    val mqttConfig: MqttLocationRemoteConfig = MqttLocationRemoteConfig(),
    @SerialName("should_check_for_duplicates_from_os")
    val shouldCheckForDuplicatesFromOS: Boolean = false,
    @SerialName("enable_location_service")
    val enableLocationService: Boolean = false,
    @SerialName("should_record_firestore_upload_failure")
    val shouldRecordFirestoreUploadFailure: Boolean = false,
    @SerialName("should_record_firestore_upload_rejection")
    val shouldRecordFirestoreUploadRejection: Boolean = false,
    @SerialName("channel_info_retry_count")
    val channelInfoRetryCount: Int = 3,
    @SerialName("max_tracking_location_lag_millis")
    val maxTrackingLocationLagMillis: Long = 500,
    @SerialName("should_check_location_fetch_failure")
    val shouldCheckLocationFetchFailures: Boolean = false,
    @SerialName("should_record_flp_failures")
    val shouldRecordFlpFailures: Boolean = false,
    @SerialName("should_record_location_upload_failures")
    val shouldRecordLocationUploadFailures: Boolean = false,
    @SerialName("desired_location_fetch_interval_millis")
    val desiredLocationFetchIntervalMillis: Long = 120_000,
    @SerialName("should_update_location_settings_failure")
    val shouldUpdateLocationSettingsFailure: Boolean = false,
    @SerialName("should_upload_first_location_for_session")
    val shouldUploadSessionLocation: Boolean = false
) {
    // This is recomputed on each read and has no backing field, so it is not serialized. TimeSpan
    // takes milliseconds as a Double, so the default 120_000 gives a two-minute span.
    val desiredLocationFetchInterval: TimeSpan
        get() = TimeSpan(desiredLocationFetchIntervalMillis.toDouble())
}
