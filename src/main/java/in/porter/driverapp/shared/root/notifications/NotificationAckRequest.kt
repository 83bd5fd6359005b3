package `in`.porter.driverapp.shared.root.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Tells the server that a push reached the app: its service, its type's wire name and its raw JSON. */
@Serializable
data class NotificationAckRequest(
    @SerialName("service_name") val serviceName: String,
    @SerialName("notification_type") val notificationType: String,
    @SerialName("notification") val notification: String
)
