package com.garvatro.components.core.model

import com.squareup.moshi.JsonClass

/**
 * Holds tokenizationData, which is required and cannot be null.
 */
@JsonClass(generateAdapter = true)
internal data class PaymentMethodData(
    val tokenizationData: TokenizationData,
)
