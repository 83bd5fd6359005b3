package wallet.withdraw2

/**
 * Holds the withdraw screen text; the invoice subheader is null when no invoice note applies.
 */
data class WithdrawMoneyVM(
    val header: String,
    val subHeader: String,
    val withdrawAmount: String,
    val withdrawAmountInfo: String,
    val actionButtonText: String,
    val subHeaderForTurkeyInvoice: String?
)
