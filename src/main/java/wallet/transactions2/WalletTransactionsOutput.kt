/*
 * Read-only event streams: transaction and know-more clicks carry an id, while pagination requests
 * carry no data.
 */
package wallet.transactions2

import kotlinx.coroutines.flow.Flow

interface WalletTransactionsOutput {
    fun transactionClicks() : Flow<String>
    fun paginationRequests() : Flow<Unit>
    fun knowMoreClicks() : Flow<String>
}
