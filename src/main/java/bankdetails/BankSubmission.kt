/*
 * Distinguishes submitting full bank details from submitting only a chosen proof document type.
 */
package bankdetails

sealed interface BankSubmission {
    data class DetailsSubmission(val bankDetails: BankDetails) : BankSubmission
    data class DocumentSubmission(val documentType: BankDocumentType) : BankSubmission
}
