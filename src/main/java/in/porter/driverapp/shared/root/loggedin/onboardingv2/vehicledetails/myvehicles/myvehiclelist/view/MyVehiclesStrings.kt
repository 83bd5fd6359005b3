/*
 * Carries the screen's localized display texts as one serializable value implementing
 * FormattedStrings, with one string per property.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates a serializer keyed by property name; since no property has a
 * default, each must be present when decoding.
 */
@Serializable
data class MyVehiclesStrings(
    val toolBarText: String,
    val addVehicles: String,
    val registerVehicle: String,
    val payFees: String,
    val driverDetailsMissing: String,
    val woDriverFooterText: String,
    val verifying: String,
    val active: String,
    val waitListed: String,
    val registrationBannerText: String,
    val partnerTrainingText: String,
    val paymentFailed: String,
    val bankAccountDetails: String,
    val yes: String,
    val cancel: String,
    val bankDetailsAlreadyAddedMessage: String,
    val error: String,
    val errors: String,
    val okGotIt: String,
    val anotherVehicle: String,
    val add: String,
    val watchTrainingVideos: String,
): FormattedStrings {
    /**
     * The empty companion gives extension functions a named target, and the plugin's serializer()
     * is reached through it.
     */
    companion object
}
