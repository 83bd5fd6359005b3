/*
 * Keeps the amount due as store state. It starts from the initial wallet's duesPayable and is
 * replaced with a new balance's duesPayable on each update.
 */
package app.wallet.recharge2

import app.mvi.StateStore
import app.tds.deduction.Wallet
import app.tds.deduction.WalletBalance
import kotlinx.coroutines.CoroutineDispatcher

class LorreRaStore(
    stateDispatcher: CoroutineDispatcher,
    initialWallet: Wallet,
) :
    StateStore<LorreRa>(stateDispatcher) {
    override val initState: LorreRa = LorreRa(
        amountDue = initialWallet.balance.duesPayable
    )

    /**
     * Returns the state produced by updateState. Only amountDue changes, through copy, and no
     * other fields are touched.
     */
    suspend fun updateDuesPayable(walletBalance: WalletBalance): LorreRa =
        updateState {
            it.withDuesPayable(walletBalance)
        }

    private fun LorreRa.withDuesPayable(walletBalance: WalletBalance) =
        copy(
            amountDue = walletBalance.duesPayable
        )
}
