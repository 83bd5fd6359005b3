package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.presentation

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Localized texts of the vehicle registration sheet, decoded under the screen name
 * "vehicle_registration".
 */
@Serializable
data class VehicleRegistrationStrings(
    val vehicleListTitle: String,
    val feeRemovedTxt: String,
    val note: String,
    val freeLabel: String,
    val securePayments: String,
    val newPayCtaLabel: String,
    val proceedCtaLabel: String,
    val okay: String,
) : FormattedStrings
