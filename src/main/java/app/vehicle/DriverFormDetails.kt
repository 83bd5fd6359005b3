/*
 * Owner-can-drive flag together with the list of driver EvmeLio documents.
 */
package app.vehicle

import app.elridor.instructions.EvmeLio

data class DriverFormDetails(
    val canOwnerDrive: Boolean,
    val driverDocuments: List<EvmeLio>
)
