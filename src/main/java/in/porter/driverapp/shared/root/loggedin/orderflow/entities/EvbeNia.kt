/*
 * Describes one order waypoint for kotlinx.serialization, mapping snake_case JSON keys to Kotlin
 * fields through SerialName, with nested location, contact and place types and enums for waypoint
 * position and status. Fields with a default may be absent and decode to null, while any other
 * missing field makes decoding fail.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.location.Location

/**
 * The body-level uid joins the type name and the id, so a MIDDLE waypoint with id 3 gets
 * "MIDDLE-3".
 */
@Serializable
data class EvbeNia(
    val id: Int,
    val type: WaypointType,
    val status: Status,
    @SerialName("location_details")
    val locationDetails: LocationDetails,
    @SerialName("nav_avoid")
    val navAvoid: String? = null,
    @SerialName("payment")
    val collectPayment: Boolean,
    @SerialName("sign")
    val collectSignature: Boolean,
    @SerialName("ack")
    val collectAcknowledgement: Boolean,
    @SerialName("inactive_seconds")
    val inactiveSeconds: Long,
    @SerialName("distance_check")
    val checkDistance: Boolean,
    @SerialName("distance_value")
    val maxDistance: Int,
    @SerialName("arrived_ts")
    val arrivedTimestamp: Long? = null,
    @SerialName("exit_ts")
    val exitTimestamp: Long? = null
) {

    // Serialized, but not part of equals/hashCode/toString/copy.
    val uid: String = "${type.name}-${id}"

    @Serializable
    data class LocationDetails(
        @SerialName("contact")
        val contact: Contact,
        @SerialName("place")
        val place: Place
    )

    /**
     * Both fields default to null, so an empty contact object still decodes.
     */
    @Serializable
    data class Contact(
        @SerialName("name")
        val name: String? = null,
        @SerialName("number")
        val number: String? = null
    )

    @Serializable
    data class Place(
        @SerialName("locality_address")
        val localityAddress: String,
        @SerialName("full_address")
        val fullAddress: String? = null,
        @SerialName("doorstep_address")
        val doorstepAddress: String? = null,
        @SerialName("location")
        val location: Location
    )

    /**
     * Without SerialName, these constants are read and written by their exact names, such as
     * "END".
     */
    @Serializable
    enum class WaypointType {
        START,
        MIDDLE,
        END
    }

    @Serializable
    enum class Status {
        NOT_STARTED,
        LIVE,
        UPLOAD_DELIVERY_NOTE,
        PAYMENT,
        SIGNATURE,
        ACKNOWLEDGEMENT,
        COMPLETED
    }

}
