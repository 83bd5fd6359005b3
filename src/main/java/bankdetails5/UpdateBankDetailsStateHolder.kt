/*
 * Holds the bank-details form state in a StateStore on the given dispatcher. Each public suspend
 * updater hands a copy-based transform to updateState and returns whatever updateState yields. The
 * private with* helpers are pure and copy exactly one field, so an update never resets the other
 * fields. Validity, error and proceed flags are stored exactly as given. Nothing here derives
 * isProceedEnabled from the inputs or the validity flags, so it changes only through
 * updateProceedEnabled.
 */
package bankdetails5

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class UpdateBankDetailsStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<UpdateBankDetailsState>(stateDispatcher) {

    /**
     * Each with* helper returns a new state that differs from its input in only the named field,
     * so the order of two updates to different fields does not change the result.
     */
    private fun withBankAccount(
        bankAccount: String,
        state: UpdateBankDetailsState
    ): UpdateBankDetailsState = state.copy(bankAccountInput = bankAccount)

    private fun withBankAccountValid(
        isBankAccountValid: Boolean,
        state: UpdateBankDetailsState
    ): UpdateBankDetailsState = state.copy(isBankAccountValid = isBankAccountValid)

    private fun withIfscCode(
        ifscCode: String,
        state: UpdateBankDetailsState
    ): UpdateBankDetailsState = state.copy(ifscCodeInput = ifscCode)

    private fun withIfscCodeValid(
        isIfscCodeValid: Boolean,
        state: UpdateBankDetailsState
    ): UpdateBankDetailsState = state.copy(isIfscCodeValid = isIfscCodeValid)

    private fun withProceedEnabled(
        isProceedEnabled: Boolean,
        state: UpdateBankDetailsState
    ): UpdateBankDetailsState = state.copy(isProceedEnabled = isProceedEnabled)

    private fun withTechnicalError(
        isTechnicalError: Boolean,
        state: UpdateBankDetailsState
    ): UpdateBankDetailsState = state.copy(isTechnicalError = isTechnicalError)

    /**
     * Stores the raw text only. isBankAccountValid keeps its previous value until
     * updateBankAccountValid is called, so the two can briefly disagree.
     */
    suspend fun updateBankAccount(bankAccount: String): UpdateBankDetailsState {
        return updateState { state -> withBankAccount(bankAccount, state) }
    }

    suspend fun updateBankAccountValid(isBankAccountValid: Boolean): UpdateBankDetailsState {
        return updateState { state -> withBankAccountValid(isBankAccountValid, state) }
    }

    suspend fun updateIfscCode(ifscCode: String): UpdateBankDetailsState {
        return updateState { state -> withIfscCode(ifscCode, state) }
    }

    suspend fun updateIfscCodeValid(isIfscCodeValid: Boolean): UpdateBankDetailsState {
        return updateState { state -> withIfscCodeValid(isIfscCodeValid, state) }
    }

    suspend fun updateProceedEnabled(isProceedEnabled: Boolean): UpdateBankDetailsState {
        return updateState { state -> withProceedEnabled(isProceedEnabled, state) }
    }

    suspend fun updateTechnicalError(isTechnicalError: Boolean): UpdateBankDetailsState {
        return updateState { state -> withTechnicalError(isTechnicalError, state) }
    }

    /**
     * Starts with no input and both fields marked valid before anything is entered. Proceed stays
     * disabled until updateProceedEnabled(true) is called.
     */
    override val initState: UpdateBankDetailsState =
        UpdateBankDetailsState(
            bankAccountInput = null,
            ifscCodeInput = null,
            isBankAccountValid = true,
            isIfscCodeValid = true,
            isTechnicalError = false,
            isProceedEnabled = false
        )
}
