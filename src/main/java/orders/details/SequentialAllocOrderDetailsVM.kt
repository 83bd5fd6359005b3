/*
 * Holds the text an order details screen shows. Nullable fields mark optional sections; the pickup
 * location and fare are never null.
 */
package orders.details

data class SequentialAllocOrderDetailsVM(
    val pickupLocationVM: OrderLocationVM,
    val dropLocationVM: OrderLocationVM?,
    val surge: String?,
    val rentalVM: RentalVM?,
    val waypoints: String?,
    val fare: String
) {
    data class RentalVM(val title: String, val desc: String)
    data class OrderLocationVM(val label: String, val address: String)
}
