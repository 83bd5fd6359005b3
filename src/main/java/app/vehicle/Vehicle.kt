/*
 * Describes one vehicle as an immutable value, with a status drawn from a sealed set and several
 * optional, nullable details.
 */
package app.vehicle

import app.elridor.instructions.EvmeLio

data class Vehicle(
    val id: String,
    val vehicleNumber: String,
    val category: VehicleCategory,
    val status: VehicleStatus,
    val lead: VehicleLead?,
    val documents: List<EvmeLio>,
    val shouldShowTraining: Boolean,
    val vehicleZalriTorTat: VehicleZalriTorTat?,
    val expectedDriverEarnings: String?,
) {
    /**
     * Being sealed, a when over status can cover all six cases with no else branch.
     */
    sealed class VehicleStatus {
        /**
         * Error documents are optional here and default to null, unlike VerificationError, which
         * requires a list.
         */
        data class Active(val errorDocuments: List<EvmeLio>? = null) : VehicleStatus()
        object Verified : VehicleStatus()
        data class VerificationError(val errorDocuments: List<EvmeLio>) : VehicleStatus()
        object Verifying : VehicleStatus()
        object Pending : VehicleStatus()
        object Inactive : VehicleStatus()
    }
}
