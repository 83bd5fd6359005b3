package com.garvatro.components.core.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import payment.DeclineReason

/**
 * Adapter to convert JSON String response to [DeclineReason]
 *
 */
internal class DeclineReasonAdapter {

    /**
     * A string matching no DeclineReason value throws NoSuchElementException and fails the parse.
     */
    @FromJson
    fun fromJson(value: String) = DeclineReason.entries.first { it.value == value }

    @ToJson
    fun toJson(reason: DeclineReason) = reason.value
}
