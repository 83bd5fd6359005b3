/*
 * Holds the two localized labels, for mobile number and home address, decoded through kotlinx
 * serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.user_details

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class UserDetailsStrings(
    val labelMobileNumber: String,
    val labelHomeAddress: String
) : FormattedStrings
