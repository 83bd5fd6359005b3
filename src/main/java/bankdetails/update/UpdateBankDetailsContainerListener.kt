/*
 * Callbacks for leaving the bank-details container or for reporting a submission.
 */
package bankdetails.update

import bankdetails.BankSubmission

interface UpdateBankDetailsContainerListener {
    fun onBackTap()
    fun onSubmitted(bankSubmission: BankSubmission)
}
