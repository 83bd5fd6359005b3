/*
 * A serializable bundle of localized titles, labels and hints for the vehicle-details form, with
 * one string per field, used as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class CreateVehicleStrings(
    val vehicleDetailsTitle: String,
    val registrationNumberLabel: String,
    val registrationNumberHint: String,
    val citySelectionTitle: String,
    val weldaNo: String,
    val bodyDetailsSelection: String,
    val fuelTypeSelection: String,
    val bodyTypeSelection: String,
) : FormattedStrings
