package com.garvatro.components.wallet.data.dto

import com.squareup.moshi.JsonClass

/**
 * A payment method supported by your integration.
 *
 * @param type The type of the payment method.
 * @param tokenizationSpecification A payment method tokenization specification.
 * @param parameters A payment method parameters. Represents the card payment method parameters.
 * @see CardParameters
 * @see TokenizationSpecification
 */
@JsonClass(generateAdapter = true)
data class CardPaymentMethod(
    val type: String,
    val tokenizationSpecification: TokenizationSpecification,
    val parameters: CardParameters
)
