/*
 * Groups the create-driver screen's labels into one serializable value that implements
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Keys are the Kotlin property names, since no SerialName is set.
 */
@Serializable
data class CreateDriverStrings(
    val title: String,
    val driverDetails: String,
    val isOwnerDriving: String,
    val driverName: String,
    val phoneNumber: String,
    val uploadDriverLicense: String,
    val enterNumber: String,
    val yes: String,
    val no: String,
) : FormattedStrings
