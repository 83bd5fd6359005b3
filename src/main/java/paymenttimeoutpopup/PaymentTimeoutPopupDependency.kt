package paymenttimeoutpopup

data class PaymentTimeoutPopupDependency(
    val listener: PaymentTimeoutPopupListener,
    val params: PaymentTimeoutPopupParams,
)
