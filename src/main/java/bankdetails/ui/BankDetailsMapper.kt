/*
 * Turns the bank-details screen params into a display model: a read-only notice while a bank
 * update is pending, or else a confirmation prompt prefilled with the stored account number and
 * IFSC code. The BlankState argument is never read.
 */
package bankdetails.ui

import app.mvi.StringScreen
import bankdetails.BankUpdateStatus
import bankdetails4.BankDetailsParams
import blankstate.BlankState
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.BankDetailsStrings

class BankDetailsMapper(
    private val strings: BankDetailsStrings
) : StringScreen<BankDetailsParams, BlankState, BankDetailsModel>() {

    override fun map(
        params: BankDetailsParams,
        state: BlankState
    ): BankDetailsModel {
        // Only the Pending status selects the read-only model; every other status falls through to
        // the editable prompt.
        return if (params.bankDetails.status == BankUpdateStatus.Pending) {
            BankDetailsModel.NonEditable(
                title = strings.processingBankDetailsTitle,
                description = strings.processingBankDetailsDesc,
                acknowledgeButtonLabel = strings.acknowledgeBankDetails
            )
        } else {
            BankDetailsModel.Editable(
                title = strings.dalvoNexTitle,
                accountNumberLabel = strings.accountNumberLabel,
                accountNumber = params.bankDetails.bankAccount.orEmpty(),
                ifscCodeLabel = strings.ifscCodeLabel,
                ifscCode = params.bankDetails.ifscCode.orEmpty(),
                subTitle = strings.confirmEditBankDetailsTitle,
                positiveButtonLabel = strings.editBankDetailsYes,
                negativeButtonLabel = strings.editBankDetailsNo
            )
        }
    }
}
