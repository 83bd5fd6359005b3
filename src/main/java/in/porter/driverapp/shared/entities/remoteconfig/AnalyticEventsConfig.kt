/*
 * Holds boolean switches, decoded from remote configuration JSON through kotlinx.serialization,
 * that decide which kinds of analytics events get recorded; each property reads the snake_case key
 * named in its SerialName.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the JSON takes the property's default, so activity, fragment, intent and
 * permission events are on, while the location upload, heartbeat, interactor, duplicate upload and
 * delete failure switches are off.
 */
@Serializable
data class AnalyticEventsConfig(
    @SerialName("should_record_location_upload_events")
    val shouldRecordLocationUploadEvents: Boolean = false,
    @SerialName("should_record_heartbeat_result")
    val shouldRecordHeartbeatResult: Boolean = false,
    @SerialName("should_record_interactor_state_change")
    val shouldRecordInteractorStateChange: Boolean = false,
    @SerialName("should_record_activity_state_change")
    val shouldRecordActivityStateChange: Boolean = true,
    @SerialName("should_record_fragment_state_change")
    private val shouldRecordFragmentStateChange: Boolean = true,
    @SerialName("should_record_intent_received")
    val shouldRecordIntentReceived: Boolean = true,
    @SerialName("should_record_permission_result")
    val shouldRecordPermissionResult: Boolean = true,
    @SerialName("should_record_duplicate_location_upload")
    val shouldRecordDuplicateLocationUpload: Boolean = false,
    @SerialName("should_record_location_delete_failure_field")
    val shouldRecordLocationDeleteFailure: Boolean = false
)
