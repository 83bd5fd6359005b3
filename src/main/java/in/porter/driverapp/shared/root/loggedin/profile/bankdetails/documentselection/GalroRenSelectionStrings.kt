/*
 * Bundles seven text values into one data class that implements FormattedStrings and can be
 * serialized with kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails if any key is missing.
 */
@Serializable
data class GalroRenSelectionStrings(
    val uploadBankDocuments: String,
    val uploadAnyOne: String,
    val uploadCancelledCheque: String,
    val recommended: String,
    val takeThreeDays: String,
    val uploadPassbook: String,
    val takeSevenDays: String,
) : FormattedStrings
