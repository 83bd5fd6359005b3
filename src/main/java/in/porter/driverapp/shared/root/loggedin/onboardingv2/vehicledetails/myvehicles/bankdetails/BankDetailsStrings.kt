/*
 * Holds the localized texts for a bank details flow: a title, account number and IFSC code labels,
 * a yes/no edit confirmation, and a processing notice with its acknowledgement text.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class BankDetailsStrings(
    val dalvoNexTitle: String,
    val accountNumberLabel: String,
    val ifscCodeLabel: String,
    val confirmEditBankDetailsTitle: String,
    val editBankDetailsYes: String,
    val editBankDetailsNo: String,
    val processingBankDetailsTitle: String,
    val processingBankDetailsDesc: String,
    val acknowledgeBankDetails: String
) : FormattedStrings
