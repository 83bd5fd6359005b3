/*
 * Holds a DalvoNexState in a StateStore whose updates run on the given dispatcher. Editing starts
 * enabled only when the bank details status is not Pending. Each updateBankDetails call computes
 * the flag again the same way. updateEditEnabled can override the flag, but only until the next
 * bank details update resets it.
 */
package app.bankdetails2

import app.mvi.StateStore
import bankdetails.BankDetails
import bankdetails.BankUpdateStatus
import kotlinx.coroutines.CoroutineDispatcher

class BankDetailsStateHolder(
    stateDispatcher: CoroutineDispatcher,
    bankDetails: BankDetails
) : StateStore<DalvoNexState>(
    stateDispatcher
) {
    suspend fun updateBankDetails(bankDetails: BankDetails) = updateState { it.withBankDetails(bankDetails) }

    suspend fun updateEditEnabled(editEnabled: Boolean) = updateState { it.withEditEnabled(editEnabled) }

    private val initialState = DalvoNexState(
        bankDetails = bankDetails,
        editEnabled = (bankDetails.status != BankUpdateStatus.Pending)
    )

    override val initState: DalvoNexState get() = initialState

    private companion object {
        fun DalvoNexState.withBankDetails(bankDetails: BankDetails) = copy(
            bankDetails = bankDetails,
            editEnabled = (bankDetails.status != BankUpdateStatus.Pending)
        )

        fun DalvoNexState.withEditEnabled(editEnabled: Boolean) = copy(editEnabled = editEnabled)
    }
}
