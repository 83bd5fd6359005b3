/*
 * Decodes a bank details record from the server with the account number, the IFSC code, the update
 * status, the uploaded document type, a rejection reason and an enabled flag.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.data.service

import bankdetails.BankDocumentType
import bankdetails.BankUpdateStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so an explicit null in any field still decodes, and callers must
 * handle null for each value.
 */
@Serializable
data class BankDetailsResponse(
    @SerialName("bank_account_number") val bankAccountNumber: String?,
    @SerialName("bank_ifsc") val bankIfsc: String?,
    @SerialName("status") val status: BankUpdateStatus?,
    @SerialName("bank_account_doc_uploaded") val bankDocumentType: BankDocumentType?,
    @SerialName("rejection_reason") val rejectionReason: String?,
    @SerialName("enabled") val enabled: Boolean?
)
