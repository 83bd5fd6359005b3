/*
 * Groups seven localized text values, among them account number, IFSC code, submit and cancel
 * labels, into one serializable object.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all seven keys are present.
 */
@Serializable
data class WelreRelStrings(
    val welreRel: String,
    val pleaseCheckDetails: String,
    val youEnteredTheseDetails: String,
    val accountNumber: String,
    val ifscCode: String,
    val yesSubmit: String,
    val cancel: String
): FormattedStrings
