/*
 * Holds the registration screen's localized texts and is decoded with kotlinx.serialization. No
 * field has a default, so decoding fails if any key is missing.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings as LocalizedStrings

@Serializable
data class RegistrationStrings(
    val invalidMobileError: String,
    val change: String,
    val loginButtonText: String,
    val tnCPrivacyUnCheckedError: String,
    val mobileNumber: String,
    val registrationPrefix: String,
    val termsAndCondition: String,
    val privacy: String,
    val and: String,
    val melroViaText: String,
) : LocalizedStrings
