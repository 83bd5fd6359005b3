/*
 * Holds one localized technical-error message, typed as FormattedStrings and serializable.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
class WelroRoErrorStrings(
    val technicalError: String
) : FormattedStrings
