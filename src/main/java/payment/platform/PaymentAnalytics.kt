/*
 * Declares the payment screen's analytics events for wallet selection, payment initiation and
 * confirming or cancelling payment with the wallet.
 */
package payment.platform

interface PaymentAnalytics {
    fun recordWalletSelectionClicks(selection: Boolean)
    fun recordPaymentInitiation(isWalletSelected: Boolean)
    fun recordPorterWalletProceed()
    fun recordPorterWalletCancel()
}
