/*
 * Holds, as one immutable value with no logic, the strings and flags a payment view is drawn from;
 * amounts arrive already as strings, so any formatting happens before construction.
 */
package payment.view

/**
 * Only serviceDescription and inflatedAmount may be null; data class equality and copy cover every
 * field.
 */
data class PaymentViewVM(
    val toolbar: String,
    val toolbarV2: String,
    val payableAmountInfo: String,
    val usePorterWalletBalance: String,
    val isPorterWalletSelected: Boolean,
    val isWalletEnabled: Boolean,
    val showWallet: Boolean,
    val amountUsedFromWallet: String,
    val labelBillDetails: String,
    val serviceName: String,
    val serviceDescription: String?,
    val serviceAmount: String,
    val inflatedAmount: String?,
    val labelPorterWalletBalance: String,
    val walletBalanceAmount: String,
    val useWalletBalanceText: String,
    val usableWalletBalance: String,
    val labelToPay: String,
    val labelPaymentModes: String,
    val payableAmount: String,
    val securePaymentsBannerText: String,
    val proceedButtonText: String,
    val totalToPayText: String,
    val paymentContextCards: List<EasyRefundCard>,
    val secureBannerText: String,
    val actionBtnTextV2: String
)
