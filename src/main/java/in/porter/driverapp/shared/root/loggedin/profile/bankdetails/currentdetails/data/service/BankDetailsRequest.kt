/*
 * Serializable request body that pairs a bank account number with its IFSC code under snake_case
 * JSON keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.data.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankDetailsRequest(
    @SerialName("bank_account_number") private val bankAccountNumber: String,
    @SerialName("bank_ifsc") private val bankIfsc: String
)
