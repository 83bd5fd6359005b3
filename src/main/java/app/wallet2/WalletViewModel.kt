package app.wallet2

import app.tds.deduction.Transaction
import app.tds.deduction.Wallet
import app.tds.deduction.WalletBalance
import app.tds.deduction.ZendeTor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import wallet.WalletModel
import wallet2.WalletModelSource

/**
 * The wallet as the wallet screens share it: the held wallet, its streams, paging, the TDS detail
 * of an order and the withdrawal.
 */
interface WalletViewModel : WalletModelSource {
    suspend fun fetchMoreTransactions()

    suspend fun getZendeTor(orderId: String?): ZendeTor?

    suspend fun getTransactionsStream(): Flow<List<Transaction>>

    fun getWallet(): Wallet

    suspend fun getWalletBalanceStream(): Flow<WalletBalance>

    override fun getWalletModelStream(): Flow<WalletModel>

    suspend fun getWalletStream(): StateFlow<Wallet>

    suspend fun start()

    fun transactionsFetchCompletionStream(): Flow<Boolean>

    suspend fun withdrawMoney(): String
}
