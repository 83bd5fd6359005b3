/*
 * Keeps the wallet balance screen state in a StateStore. It starts from the given wallet, with the
 * account marked Active whatever its real status. updateSuspension and updateWallet each copy the
 * current state inside updateState, replace one field and keep the other. Each then returns the
 * resulting state.
 */
package walletbalance2

import app.mvi.StateStore
import app.tds.deduction.Wallet
import kotlinx.coroutines.CoroutineDispatcher
import suspension2.AccountStatus

class WalletBalanceInteractor2
(
	stateDispatcher : CoroutineDispatcher,
	initialWallet : Wallet
) : StateStore<WalletBalanceState>(stateDispatcher)
{
	private val initialState = WalletBalanceState(
		wallet = initialWallet,
		suspension = AccountStatus.Active
	)

	override val initState: WalletBalanceState get() = initialState

	private fun withSuspension(suspension : AccountStatus, state : WalletBalanceState) : WalletBalanceState = state.copy(
		suspension = suspension
	)

	private fun withWallet(wallet : Wallet, state : WalletBalanceState) : WalletBalanceState = state.copy(
		wallet = wallet
	)

	suspend fun updateSuspension(suspension : AccountStatus) : WalletBalanceState = updateState { withSuspension(suspension = suspension, state = it) }

	suspend fun updateWallet(wallet : Wallet) : WalletBalanceState = updateState { withWallet(wallet = wallet, state = it) }
}
