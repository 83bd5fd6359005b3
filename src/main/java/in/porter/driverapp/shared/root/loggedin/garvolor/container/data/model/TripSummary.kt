/*
 * Maps the JSON key total_completed_trips to totalTrips. In Summary, totalTrips comes from
 * total_trips instead.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripSummary(@SerialName(value = "total_completed_trips") val totalTrips: Int)
