/*
 * The single support action for transaction info, implemented here by AnalyticsSupportCaller.
 */
package app.wallet.transactioninfo2

interface TransactionInfoSupport {
    fun callSupport()
}
