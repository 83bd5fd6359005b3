/*
 * Serializable payload for one realtime event, nesting app details, partner details and optional
 * metadata.
 */
package `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.markers2.Marker

/**
 * Each SerialName sets the snake_case JSON key, and partnerDetails holds UserDetails.
 */
@Serializable
data class EventRequest(
    @SerialName("event_timestamp") val eventTimestamp: Long,
    @SerialName("event_name") val eventName: String,
    @SerialName("app_details") val appDetails: AppDetails,
    @SerialName("partner_details") val partnerDetails: UserDetails,
    @SerialName("event_metadata") val eventMetadata: EventMetadata?
) : Marker
