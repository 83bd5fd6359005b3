/*
 * Immutable snapshot mapping each vehicle id to whether it is currently selected.
 */
package app.vehicleregistration5

data class VehicleRegistrationState(
    val vehiclesSelectionMap: Map<String, Boolean>
)
