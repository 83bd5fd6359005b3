/*
 * Declares the try-again and dismiss callbacks of the transaction status flow.
 */
package app.paymentcontainer.status

interface TransactionStatusListener {
    fun onTryAgain()
    fun dismiss()
}
