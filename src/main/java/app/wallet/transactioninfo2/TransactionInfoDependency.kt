/*
 * Pairs the transaction info parameters with the listener that receives its callbacks.
 */
package app.wallet.transactioninfo2

data class TransactionInfoDependency(
    val params: TransactionInfoParams,
    val listener: TransactionInfoListener
)
