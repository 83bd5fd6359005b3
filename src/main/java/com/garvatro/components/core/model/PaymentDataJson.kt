package com.garvatro.components.core.model

import com.squareup.moshi.JsonClass

/**
 * Top-level payment data; paymentMethodData is required and cannot be null.
 */
@JsonClass(generateAdapter = true)
internal data class PaymentDataJson(
    val paymentMethodData: PaymentMethodData,
)
