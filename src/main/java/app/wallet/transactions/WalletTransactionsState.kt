package app.wallet.transactions

import app.tds.deduction.Transaction

/**
 * The wallet transactions list: the loaded transactions, whether the last page has come and
 * whether a next page is being fetched.
 */
data class WalletTransactionsState(
    val transactions: List<Transaction> = emptyList(),
    val hasFetchedAll: Boolean = false,
    val isFetchingMoreTransactions: Boolean = false
) {
    fun getTransaction(uuid: String): Transaction? = transactions.firstOrNull { it.uuid == uuid }
}
