/*
 * Holds the three localized texts for the under-review screen as a serializable FormattedStrings
 * value.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class BankDetailsUnderReviewStrings(
    val reviewingBankDetails: String,
    val mayTakeSevenDays: String,
    val mayTakeTenMinutes: String
) : FormattedStrings
