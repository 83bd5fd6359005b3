/*
 * Models the JSON payload reporting a driver's shift state, serialized with kotlinx.serialization;
 * the nested classes form the user, app and state objects, with snake_case keys mapped by
 * SerialName.
 */
package `in`.porter.kmputils.communication.mqtt.entities.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DriverStateUploadRequest(
    @SerialName("event_type")
    val eventType: String,
    val timestamp: Long,
    val user: User,
    val app: App,
    val state: State,
) {
    /**
     * The identifier and client id default to null, so input missing those keys still decodes.
     */
    @Serializable
    public data class User(
        val role: String,
        val identifier: String? = null,
        @SerialName("mqtt_client_id")
        val mqttClientId: String? = null,
    )

    @Serializable
    public data class App(
        val platform: String,
        @SerialName("version_code")
        val versionCode: String? = null,
        @SerialName("version_name")
        val versionName: String? = null,
    )

    @Serializable
    public data class State(
        @SerialName("shift_status")
        val shiftStatus: ShiftStatusData,
    )

    /**
     * This timestamp belongs to the shift status itself and is separate from the request's
     * top-level timestamp.
     */
    @Serializable
    public data class ShiftStatusData(
        val status: String,
        val timestamp: Long,
    )
}
