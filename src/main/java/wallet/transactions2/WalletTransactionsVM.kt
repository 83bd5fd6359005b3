/*
 * Whole list screen state: the rows plus whether every page has been fetched.
 */
package wallet.transactions2

data class WalletTransactionsVM(
    val transactions: List<TransactionVM>,
    val hasFetchedAll: Boolean
)
