package payments

import resources.BookingType
import resources.PaymentGateway

interface PaymentAnalyticsRecorder{
    /**
     * The order id and use case given here go on events recorded after this call, until the next
     * call replaces them.
     */
    fun setValues(paymentOrderId: String, paymentUseCase: BookingType)

    /** Fired when the vendor screen is shown. */
    fun recordVendorScreenVisibility(vendor: PaymentGateway)
    fun recordMuneemjeeInvokedEvent()
    fun recordVendorEvent(vendor: PaymentGateway, eventData: String)
    fun recordClickEvent(labelName: String, eventData: String)

    //fired when the payment is started from the vendor screen
    fun recordVendorSdkInvokedEvent(vendor: PaymentGateway)
    fun recordVendorPayButtonClicked(vendor: PaymentGateway, amount: String)

    //fired when SDK result is received
    fun recordVendorResultSuccess(vendor: PaymentGateway)
    fun recordVendorResultFailure(vendor: PaymentGateway, reason: String)
    fun recordVendorResultCancelled(vendor: PaymentGateway)
    /**
     * Kept apart from recordVendorResultFailure so a recoverable error is not counted as a final
     * vendor result.
     */
    fun recordVendorRecoverableError(vendor: PaymentGateway, error: String)

    //fired when API result is received
    fun recordPaymentResultSuccess(vendor: PaymentGateway)
    fun recordPaymentResultFailure(vendor: PaymentGateway, reason: String)

    //fired when SDK initialisation is completed
    fun recordSdkInitSuccess(vendor: PaymentGateway)
    /**
     * The only method where vendor may be null.
     */
    fun recordSdkInitFailure(vendor: PaymentGateway?, reason: String)

    //fired when SDK interface is detached from UI
    fun recordVendorSdkClosedEvent(vendor: PaymentGateway)
}
