/*
 * One order as kotlinx.serialization decodes it, with its pickup and drop addresses and the
 * trip-accepted time.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities

import kotlinx.serialization.Serializable

/**
 * Status, payment mode and waypoint count are private, so no code outside this class can read
 * them.
 */
@Serializable
data class Order(
    val crn: String,
    private val status: String,
    val category: String,
    val fare: String,
    private val paymentMode: String,
    private val waypointsCount: Int,
    val pickupAddress: Address,
    val dropAddress: Address,
    val tripAcceptedTime: Long
)
