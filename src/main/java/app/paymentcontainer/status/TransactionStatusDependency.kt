/*
 * Pairs the transaction status params with the listener for its callbacks.
 */
package app.paymentcontainer.status

data class TransactionStatusDependency(
    val params: TransactionStatusParams,
    val listener: TransactionStatusListener,
)
