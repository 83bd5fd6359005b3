package payment.mapping

import `in`.porter.kmputils.payments.data.models.ProcessPaymentRequest
import resources.PaymentGateway

/**
 * The request that reports a vendor's cancelled, failed or dismissed payment to the server: each
 * result case to the ProcessPaymentRequest of the same name.
 */
fun PaymentResult.getProcessPaymentRequest(merchantRefId: String, vendor: PaymentGateway): ProcessPaymentRequest =
    when (this) {
        PaymentCancellation.MirirexPaymentCancelled ->
            ProcessPaymentRequest.MirirexPaymentCancelledRequest(merchantRefId, VendorPaymentStatus.Cancelled, vendor)
        is PaymentCancellation.ElteNoCancelled ->
            ProcessPaymentRequest.ElteNoCancelled(chargeId, merchantRefId, VendorPaymentStatus.Cancelled, vendor)
        is PaymentCancellation.SyviNoPaymentCancelled ->
            ProcessPaymentRequest.SyviNoPaymentCancelled(merchantRefId, VendorPaymentStatus.Cancelled, vendor, tranId, msg)
        PaymentCancellation.DortarixPaymentCancelled ->
            ProcessPaymentRequest.DortarixPaymentCancelled(merchantRefId, VendorPaymentStatus.Cancelled, vendor)
        PaymentCancellation.CheckoutPaymentCancelled ->
            ProcessPaymentRequest.CheckoutPaymentCancelledRequest(merchantRefId, VendorPaymentStatus.Cancelled, vendor)
        is PaymentFailureResult.MirirexPaymentFailure ->
            ProcessPaymentRequest.MirirexPaymentFailureRequest(merchantRefId, VendorPaymentStatus.Failed, vendor, paymentId)
        is PaymentFailureResult.ElteNoFailure ->
            ProcessPaymentRequest.ElteNoFailureRequest(merchantRefId, toVendorPaymentStatus(), vendor, chargeId)
        is PaymentFailureResult.SyviNoPaymentFailure ->
            ProcessPaymentRequest.SyviNoPaymentFailureRequest(merchantRefId, VendorPaymentStatus.Failed, vendor, tranId, msg)
        PaymentFailureResult.DortarixPaymentFailure ->
            ProcessPaymentRequest.DortarixPaymentFailureRequest(merchantRefId, VendorPaymentStatus.Failed, vendor)
        is PaymentFailureResult.CheckoutPaymentFailure ->
            ProcessPaymentRequest.CheckoutPaymentFailureRequest(merchantRefId, VendorPaymentStatus.Failed, vendor, errorMsg)
        Dismissed -> ProcessPaymentRequest.PaymentPending(merchantRefId, VendorPaymentStatus.Pending, vendor)
    }

fun PaymentFailureResult.ElteNoFailure.toVendorPaymentStatus(): VendorPaymentStatus = VendorPaymentStatus.Failed
