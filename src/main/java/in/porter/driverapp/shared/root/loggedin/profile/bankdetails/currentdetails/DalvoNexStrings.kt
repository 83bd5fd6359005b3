/*
 * Holds the display strings for the current bank details view, such as the edit and add labels and
 * the account number and IFSC captions, as a serializable FormattedStrings value.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class DalvoNexStrings(
    val dalvoNex: String,
    val editDetails: String,
    val addDetails: String,
    val accountNumber: String,
    val ifscCode: String,
) : FormattedStrings
