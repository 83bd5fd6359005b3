/*
 * Snapshot of the fields held by VehicleDetailsStore; the nullable fields stay null until a value
 * is resolved or entered.
 */
package vehicledetails2

import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.NewLeadConfig

data class AlnoLixState(
    val ownerMobile: String,
    val driverMobile: String,
    val ownerAndDriverMobileError: Boolean,
    val ownerName: String?,
    val vehicleType: String?,
    val fenmeRex: String?,
    val city: NewLeadConfig.City?,
)
