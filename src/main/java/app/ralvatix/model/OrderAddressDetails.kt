/*
 * Groups an order's route: required source, optional destination, waypoints and a dry-run distance
 * held as text.
 */
package app.ralvatix.model

data class OrderAddressDetails(
    val dryRunDistance: String?,
    val sourceAddress: OrderAddress,
    val destinationAddress: OrderAddress?,
    val wayPointInfo: EvbeNiaInfo
)
