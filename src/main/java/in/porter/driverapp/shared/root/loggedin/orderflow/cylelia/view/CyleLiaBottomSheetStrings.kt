/*
 * Serializable localized strings for the sheet: its title, body text, accept-button label and
 * image URL.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cylelia.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class CyleLiaBottomSheetStrings(
    val cyleLiaTitle: String,
    val cyleLiaText: String,
    val cyleLiaAcceptButtonText: String,
    val cyleLiaImageUrl: String
) : FormattedStrings
