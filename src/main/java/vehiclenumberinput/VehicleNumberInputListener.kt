package vehiclenumberinput

import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.NewLeadConfig

/**
 * Told by the vehicle number input step once a number is accepted, with the lead config that came
 * back for it.
 */
interface VehicleNumberInputListener {
    fun done(vehicleNumber: String, newLeadConfig: NewLeadConfig)
}
