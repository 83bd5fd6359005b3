/*
 * Suspend invoke that returns the wallet view model's getWalletStream result on each call.
 */
package app.navigation.factory

import app.tds.deduction.Wallet
import app.wallet2.WalletViewModel
import kotlinx.coroutines.flow.Flow

class WalletStreamProvider(private val walletRepo: WalletViewModel) {
    suspend operator fun invoke(): Flow<Wallet> {
        return walletRepo.getWalletStream()
    }
}
