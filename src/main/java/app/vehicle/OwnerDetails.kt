/*
 * Holds one owner record as an immutable value; onboardeeVehicleId may be null, and documents are
 * EvmeLio items.
 */
package app.vehicle

import app.elridor.instructions.EvmeLio

data class OwnerDetails(
    val id: String,
    val onboardeeVehicleId: String?,
    val name: String,
    val mobile: String,
    val roleType: String,
    val roleUuid: String,
    val document: List<EvmeLio>,
    val isAddressVerified: Boolean,
)
