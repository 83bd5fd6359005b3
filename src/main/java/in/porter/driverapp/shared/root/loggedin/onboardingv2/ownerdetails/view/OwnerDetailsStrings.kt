/*
 * Holds the title and header text for a screen as a serializable value that implements
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.ownerdetails.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class OwnerDetailsStrings(
    val title: String,
    val header: String
) : FormattedStrings {
}
