/*
 * Bundles one order stop's location, place text and optional contact.
 */
package app.ralvatix.model

data class OrderAddress(
    val location: WaypointLocation,
    val place: OrderPlaces,
    val contact: OrderContact?
)
