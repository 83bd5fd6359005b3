/*
 * Turns UpdateBankDetailsState into an UpdateBankVM using the injected UpdateBankDetailsStrings.
 * The title, the account field, the IFSC field and the proceed section each come from their own
 * mapping step. A field's error string is set only when its validity flag is false, and null means
 * no error. isTechnicalError switches the proceed section between normal and retry wording.
 */
package app.updatebank

import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsStrings
import app.bankdetails.updatebank.UpdateBankDetailsParams
import bankdetails5.UpdateBankDetailsState
import app.mvi.StringScreen

class UpdateBankStateMapper(
    private val strings: UpdateBankDetailsStrings,
) : StringScreen<UpdateBankDetailsParams, UpdateBankDetailsState, UpdateBankVM>() {

    private fun mapBankAccount(state: UpdateBankDetailsState): BankAccountVM {
        return BankAccountVM(
            bankAccountLabel = strings.bankAccountNo,
            bankAccountHint = strings.addBankAccount,
            bankAccountInvalidError = if (!state.isBankAccountValid) strings.bankAccountInvalid else null
        )
    }

    private fun mapIfscCode(state: UpdateBankDetailsState): IfscCodeVM {
        return IfscCodeVM(
            ifscCodeLabel = strings.ifscCode,
            ifscCodeHint = strings.addIfscCode,
            ifscCodeInvalidError = if (!state.isIfscCodeValid) strings.ifscCodeInvalid else null
        )
    }

    private fun mapProceed(state: UpdateBankDetailsState): ProceedVM {
        return ProceedVM(
            proceedBtnText = if (state.isTechnicalError) strings.tryAgain else strings.proceedText,
            isProceedEnabled = state.isProceedEnabled,
            uploadBankDocLabel = if (state.isTechnicalError) null else strings.uploadBankDoc,
            orLabel = if (state.isTechnicalError) strings.orLabel else null,
            tryUploadingDocLabel = if (state.isTechnicalError) strings.tryUploadingDoc else null
        )
    }

    override fun map(params: UpdateBankDetailsParams, state: UpdateBankDetailsState): UpdateBankVM {
        return UpdateBankVM(
            title = strings.updateBankTitle,
            bankAccountVM = mapBankAccount(state),
            ifscCodeVM = mapIfscCode(state),
            proceedVM = mapProceed(state)
        )
    }
}
