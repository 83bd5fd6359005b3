package com.garvatro.components.core.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import payment.PaymentStatus

/**
 * Adapter to convert JSON String response to [PaymentStatus]
 *
 */
internal class PaymentStatusAdapter {

    /**
     * An unrecognised status string throws NoSuchElementException instead of mapping to a default.
     */
    @FromJson
    fun fromJson(value: String) = PaymentStatus.entries.first { it.value == value }

    @ToJson
    fun toJson(reason: PaymentStatus) = reason.value
}
