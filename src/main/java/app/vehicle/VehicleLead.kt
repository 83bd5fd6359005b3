/*
 * Holds a lead's contact details, documents and whether the owner drives.
 */
package app.vehicle

import app.elridor.instructions.EvmeLio

data class VehicleLead(
    val id: String,
    val name: String,
    val mobileNo: String,
    val isOwnerDriving: Boolean,
    val documents: List<EvmeLio>,
)
