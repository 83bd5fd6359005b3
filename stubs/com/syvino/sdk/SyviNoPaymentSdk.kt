package com.syvino.sdk

import android.app.Activity

/**
 * Stand-in for the SyviNo payment SDK, which no registry serves: only what the app calls. Nothing
 * is paid: a started payment answers at once that the payer cancelled it.
 */
object SyviNoPaymentSdk {
    interface Callback {
        fun onPaymentSuccess(transactionId: String)
        fun onPaymentFailure(transactionId: String, message: String)
        fun onPaymentCancelled(transactionId: String, message: String)
    }

    fun startPayment(activity: Activity, vendorRefId: String, amount: Int, currency: String, callback: Callback) {
        callback.onPaymentCancelled(vendorRefId, "Payment cancelled")
    }
}
