package com.garvatro.components.core.network.adapter

import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Adapter to convert JSON String response to [PaymentMethodName]
 *
 */
internal class PaymentMethodNameAdapter {

    /**
     * Matching is exact; an unknown or differently cased name throws NoSuchElementException.
     */
    @FromJson
    fun fromJson(value: String) = PaymentMethodName.entries.first { it.value == value }

    @ToJson
    fun toJson(reason: PaymentMethodName) = reason.value
}
