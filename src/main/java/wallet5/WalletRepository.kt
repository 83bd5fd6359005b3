package wallet5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import wallet.WalletModel
import wallet2.WalletModelSource

interface WalletRepository : WalletModelSource {
    /**
     * Represents the stream of updates related to wallets model
     */
    fun getWallet(): Flow<WalletModel>

    /**
     * Fetches the wallet balance when a number is available and the wallet is enabled
     */
    suspend fun refresh()

    /**
     * Emits each wallet notification payload as it arrives, before the balance is fetched again.
     */
    fun walletBalanceUpdated(): SharedFlow<String>
}
