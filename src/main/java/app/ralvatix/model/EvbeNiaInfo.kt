/*
 * Pairs a count with a list of waypoint addresses for an order.
 */
package app.ralvatix.model

data class EvbeNiaInfo(
    val count: Int,
    val wayPoints: List<OrderAddress>
)
