/*
 * Holds the vehicle number shown in one vehicle list entry.
 */
package app.myvehicles.ui

data class VehicleDetailsVm(
    val vehicleNumber: String,
)
