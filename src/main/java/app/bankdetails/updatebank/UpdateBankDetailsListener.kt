/*
 * Reports a submitted bank entry, an error, or the clearing of an error to the parent.
 */
package app.bankdetails.updatebank

import bankdetails.BankSubmission

interface UpdateBankDetailsListener {
    fun onSubmitted(bankSubmission: BankSubmission)
    fun onError(rejectedReason: String?)
    fun onRemoveError()
}
