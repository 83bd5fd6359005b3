/*
 * Serializable group of localized texts for the vehicle number input screen, exposed through the
 * FormattedStrings type.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class VehicleNumberInputStrings(
    val vehicleNumberLabel: String,
    val proceedLabel: String,
    val welcomeMessage: String,
    val fillDetailsTxt: String,
) : FormattedStrings
