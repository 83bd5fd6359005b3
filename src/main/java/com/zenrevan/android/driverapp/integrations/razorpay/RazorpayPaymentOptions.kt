package com.zenrevan.android.driverapp.integrations.razorpay

import java.io.Serializable

/**
 * What RazorpayPaymentActivity opens checkout with: the checkout options and the "prefill" entries.
 */
data class RazorpayPaymentOptions(
    val options: Map<String, Any>,
    val prefill: Map<String, Any>
) : Serializable
