/*
 * Serializable holder for the profile card's single localized label.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.profilecard

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class ProfileCardStrings(val viewProfile: String) : FormattedStrings
