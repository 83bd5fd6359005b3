/*
 * Holds the withdraw screen's state in a StateStore. It starts from the given wallet with the
 * invoice flag off and no pending amount. Each update goes through updateState with a copy that
 * changes only its own fields. The invoice update sets the flag and the pending amount together,
 * so passing null clears any earlier amount.
 */
package withdraw

import app.mvi.StateStore
import app.tds.deduction.Wallet
import kotlinx.coroutines.CoroutineDispatcher

class WithdrawMoneyStore(
    stateDispatcher: CoroutineDispatcher,
    initialWallet: Wallet
) : StateStore<WithdrawMoneyState>(stateDispatcher) {

    override val initState: WithdrawMoneyState = WithdrawMoneyState(initialWallet, false, null)

    suspend fun updateEnableTurkeyInvoice(
        enabled: Boolean,
        pendingAmount: Double?
    ): WithdrawMoneyState = updateState { withEnabledTurkeyInvoice(enabled, pendingAmount, it) }

    suspend fun updateWallet(wallet: Wallet) = updateState { withWallet(wallet, it) }

    private fun withEnabledTurkeyInvoice(
        enableTurkeyInvoice: Boolean,
        pendingAmount: Double?,
        state: WithdrawMoneyState
    ) = state.copy(enabledTurkeyInvoice = enableTurkeyInvoice, pendingAmount = pendingAmount)

    private fun withWallet(wallet: Wallet, state: WithdrawMoneyState) = state.copy(wallet = wallet)
}
