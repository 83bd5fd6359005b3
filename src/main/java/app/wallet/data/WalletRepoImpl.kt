/*
 * Keeps one wallet in a state flow and brings it up to date from the server. Notifications
 * collected by start cause a fetch whenever they carry a higher version than the held wallet. Full
 * fetches, paging and withdrawals all pass the server's wallet through updateWalletState, which
 * replaces the state only with a newer version or merges a same-version page. Older or unmatched
 * results are dropped. The nested flows map every state value to its balance, its transactions or
 * a WalletModel.
 */
package app.wallet.data

import app.common.newMutableStateFlow
import app.data.AppUser
import app.tds.deduction.ZendeTor
import app.tds.deduction.Transaction
import app.tds.deduction.Wallet
import app.tds.deduction.WalletBalance
import app.tds.deduction.WalletNotification2
import app.wallet.http.HttpWalletRepo
import app.wallet2.WalletViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import wallet.WalletModel

class WalletRepoImpl(
    initialWallet: Wallet,
    private val walletNotificationFlow: Flow<WalletNotification2>,
    private val appUser: AppUser,
    private val repo: HttpWalletRepo
) : WalletViewModel {

    /**
     * Becomes true once fetchMoreTransactions finds offset zero. This class never sets it back to
     * false.
     */
    private val transactionsFetchCompleted = newMutableStateFlow(false)
    private val walletState: MutableStateFlow<Wallet> = newMutableStateFlow(initialWallet)

    private suspend fun fetchIfNewerVersion(incomingWalletVersion: Long) {
        if (incomingWalletVersion > getWallet().version) {
            fetchWallet(incomingWalletVersion)
        }
    }

    /**
     * Example with a current version of 5. Version 6 replaces the wallet outright. Version 5 from
     * paging with transactions [a,b] held and [b,c] incoming gives [a,b,c], and every other field,
     * offset included, comes from the page. Version 5 outside paging, or version 4, leaves the
     * state unchanged.
     */
    private fun updateWalletState(
        walletFromApi: Wallet,
        fromPagination: Boolean
    ) {
        val currentVersion = getWallet().version
        val isNewer = walletFromApi.version > currentVersion
        val isEqual = walletFromApi.version == currentVersion
        when {
            isNewer -> walletState.value = walletFromApi

            // Same version while paging: append the new page, dropping duplicates by uuid
            isEqual && fromPagination -> {
                val updatedTransactions =
                    (getWallet().transactions + walletFromApi.transactions)
                        .distinctBy { it.uuid }
                val updatedWallet = walletFromApi.copy(transactions = updatedTransactions)
                walletState.value = updatedWallet
            }

            else -> {}
        }
    }

    override suspend fun fetchMoreTransactions() {
        // An offset of zero means there is no further page, so completion is signalled instead of
        // making a request.
        if (getWallet().offset == 0) {
            transactionsFetchCompleted.tryEmit(true)
        } else {
            val walletFromApi = repo.fetchWallet(
                msisdn = appUser.msisdn(),
                incomingWalletVersion = getWallet().version,
                offset = getWallet().offset
            )
            // Passing true lets a page with an equal version be merged instead of ignored.
            updateWalletState(walletFromApi, true)
        }
    }

    suspend fun fetchWallet(walletVersionId: Long) {
        val walletFromApi =
            repo.fetchWallet(msisdn = appUser.msisdn(), incomingWalletVersion = walletVersionId, offset = null)
        // Because this is not a paging call, the result is applied only when its version is higher
        // than the held one.
        updateWalletState(walletFromApi, false)
    }

    override suspend fun getZendeTor(orderId: String?): ZendeTor? {
        return repo.getZendeTor(orderId, appUser.uuid)
    }

    override suspend fun getTransactionsStream(): Flow<List<Transaction>> = TransactionsStreamFlow(walletState)

    override fun getWallet() = walletState.value

    override suspend fun getWalletBalanceStream(): Flow<WalletBalance> =
        BalanceStreamFlow(walletState)

    override fun getWalletModelStream(): Flow<WalletModel> = WalletModelStreamFlow(walletState)

    override suspend fun getWalletStream() = walletState.asStateFlow()

    override suspend fun start() {
        // Collecting suspends for as long as the notification flow runs, so start does not return
        // until that flow ends. Notifications are handled one at a time, in order.
        walletNotificationFlow.collect {
            fetchIfNewerVersion(incomingWalletVersion = it.walletVersion)
        }
    }

    override fun transactionsFetchCompletionStream(): Flow<Boolean> {
        return transactionsFetchCompleted.asStateFlow()
    }

    override suspend fun withdrawMoney(): String {
        // The amount and version are read from the state at call time. The returned wallet
        // replaces the state only if its version is newer.
        val res = repo.withdrawMoney(
            msisdn = appUser.msisdn(),
            amount = getWallet().withdrawableAmount,
            walletVersionId = getWallet().version
        )
        updateWalletState(res.wallet, false)
        return res.successfulWithdrawalMessage
    }

    class BalanceStreamCollector(private val collector: FlowCollector<WalletBalance>) :
        FlowCollector<Wallet> {
        override suspend fun emit(value: Wallet) {
            collector.emit(value.balance)
        }

    }

    /**
     * Each collect subscribes to the wallet flow again. Given walletState, a new collector first
     * receives the current wallet's balance and then one balance per later state value.
     */
    class BalanceStreamFlow(private val wallet: Flow<Wallet>) : Flow<WalletBalance> {
        override suspend fun collect(collector: FlowCollector<WalletBalance>) {
            wallet.collect(BalanceStreamCollector(collector))
        }

    }

    class TransactionsStreamCollector(private val collector: FlowCollector<List<Transaction>>) :
        FlowCollector<Wallet> {
        override suspend fun emit(value: Wallet) {
            collector.emit(value.transactions)
        }

    }

    /**
     * Emits the whole transaction list of each wallet value, so appended pages arrive as a new
     * full list.
     */
    class TransactionsStreamFlow(private val wallet: Flow<Wallet>) : Flow<List<Transaction>> {
        override suspend fun collect(collector: FlowCollector<List<Transaction>>) {
            wallet.collect(TransactionsStreamCollector(collector))
        }

    }

    class WalletModelStreamCollector(private val collector: FlowCollector<WalletModel>) :
        FlowCollector<Wallet> {
        override suspend fun emit(value: Wallet) {
            // Only these four wallet fields reach the model. A change to any other field still
            // causes an emission when the state value changes.
            val walletModel = WalletModel(
                balance = value.balance,
                walletRechargeEnabled = value.isRechargeEnabled,
                isWithdrawRevoked = value.isWithdrawalRevoked,
                rechargeConstraints = value.rechargeConstraints
            )
            collector.emit(walletModel)
        }
    }

    class WalletModelStreamFlow(private val wallet: Flow<Wallet>) : Flow<WalletModel> {
        override suspend fun collect(collector: FlowCollector<WalletModel>) {
            wallet.collect(WalletModelStreamCollector(collector))
        }

    }


}
