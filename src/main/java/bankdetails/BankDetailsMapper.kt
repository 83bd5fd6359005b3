/*
 * Converts a BankDetailsResponse into the BankDetails model by copying each field, renaming
 * account number, IFSC and rejection reason.
 */
package bankdetails

import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.data.service.BankDetailsResponse

internal fun BankDetailsResponse.toBankDetails() =
    BankDetails(
        bankAccount = bankAccountNumber,
        ifscCode = bankIfsc,
        status = status,
        bankDocumentType = bankDocumentType,
        rejectedReason = rejectionReason,
        enabled = enabled
    )
