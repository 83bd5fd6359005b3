/*
 * Nullable snapshot of a bank account, IFSC code, review status and rejection reason.
 */
package bankdetails

data class BankDetails(
    val bankAccount: String?,
    val ifscCode: String?,
    val status: BankUpdateStatus?,
    val bankDocumentType: BankDocumentType?,
    val rejectedReason: String?,
    val enabled: Boolean?,
)
