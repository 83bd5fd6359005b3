/*
 * Immutable record of the owner and driver mobile numbers, the owner name, city, vehicle type and
 * fenmeRex.
 */
package vehicledetails

import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.NewLeadConfig

data class AlnoLix(
        val ownerMobile: String,
        val driverMobile: String,
        val ownerName: String,
        val city: NewLeadConfig.City,
        val vehicleType: String,
        val fenmeRex: String
)
