package com.zenrevan.android.driverapp.integrations.razorpay

import java.io.Serializable

/**
 * What RazorpayPaymentActivity hands back to its caller, with the options it was opened with.
 */
sealed class RazorpayPaymentResult : Serializable {

    data class Success(
        val razorPayPaymentId: String,
        val signature: String?,
        val paymentOptions: RazorpayPaymentOptions
    ) : RazorpayPaymentResult()

    sealed class Failure : RazorpayPaymentResult() {

        sealed class Error : Failure() {
            data class Cancelled(val response: String, val paymentOptions: RazorpayPaymentOptions) : Error()
            data class NetworkError(val response: String, val paymentOptions: RazorpayPaymentOptions) : Error()
            data class InvalidOptions(val response: String, val paymentOptions: RazorpayPaymentOptions) : Error()
            data class ProtocolError(val response: String, val paymentOptions: RazorpayPaymentOptions) : Error()
            data class Unknown(val errorCode: Int, val response: String, val paymentOptions: RazorpayPaymentOptions) : Error()
        }
    }
}
