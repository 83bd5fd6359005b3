/*
 * Callbacks the view calls for transaction clicks, know-more taps and reaching the pagination
 * point.
 */
package wallet.transactions2

interface WalletTransactionsInput {
    fun onTransactionClick(id : String)
    fun onPaginationReached()
    fun onKnowMoreClick(id : String)
}
