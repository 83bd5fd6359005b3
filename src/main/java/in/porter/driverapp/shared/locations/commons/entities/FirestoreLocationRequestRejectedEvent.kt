/*
 * Describes a rejected Firestore location request as a flat serializable event whose six fields
 * each map to a snake_case key.
 */
package `in`.porter.driverapp.shared.locations.commons.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mode and state are plain strings rather than enums, so any text value passes through
 * serialization as is.
 */
@Serializable
data class FirestoreLocationRequestRejectedEvent(
    @SerialName("channel_uuid")
    val channelUUID: String,
    @SerialName("order_id")
    val orderId: String,
    @SerialName("firestore_location_mode")
    val firestoreLocationMode: String,
    @SerialName("is_online")
    val isOnline: Boolean,
    @SerialName("current_state")
    val currentState: String,
    @SerialName("is_request_valid")
    val isRequestValid: Boolean
)
