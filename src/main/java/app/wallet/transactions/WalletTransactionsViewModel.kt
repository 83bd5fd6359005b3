package app.wallet.transactions

import app.mvi.StateStore
import app.tds.deduction.Transaction
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the wallet transactions state; the interactor writes the repo's transactions and the
 * paging flags through it.
 */
class WalletTransactionsViewModel(baseDispatcher: CoroutineDispatcher) :
    StateStore<WalletTransactionsState>(baseDispatcher) {

    override val initState: WalletTransactionsState = WalletTransactionsState()

    suspend fun updateTransactions(transactions: List<Transaction>): WalletTransactionsState =
        updateState { it.copy(transactions = transactions) }

    suspend fun setHasFetchedAll(hasFetchedAll: Boolean): WalletTransactionsState =
        updateState { it.copy(hasFetchedAll = hasFetchedAll) }

    suspend fun setToFetchingMoreTransactions(): WalletTransactionsState =
        updateState { it.copy(isFetchingMoreTransactions = true) }

    suspend fun setNotFetchingMoreTransactions(): WalletTransactionsState =
        updateState { it.copy(isFetchingMoreTransactions = false) }
}
