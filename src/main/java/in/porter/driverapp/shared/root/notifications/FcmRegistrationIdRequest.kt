package `in`.porter.driverapp.shared.root.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The push token upload; the MQTT client id is null while MQTT is off. */
@Serializable
data class FcmRegistrationIdRequest(
    @SerialName("registration_id") val registrationId: String,
    @SerialName("mqtt_client_id") val mqttClientId: String?
)
