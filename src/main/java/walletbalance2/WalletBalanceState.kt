/*
 * Immutable pair of the current wallet and the account suspension status.
 */
package walletbalance2

import app.tds.deduction.Wallet
import suspension2.AccountStatus

data class WalletBalanceState
(
	val wallet : Wallet,
	val suspension : AccountStatus
)
