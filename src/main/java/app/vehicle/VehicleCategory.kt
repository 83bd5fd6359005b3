/*
 * Holds a vehicle category's numeric id with its name and display name.
 */
package app.vehicle

data class VehicleCategory(
    val vehicleId: Int,
    val vehicleName: String,
    val displayName: String,
)
