package com.garvatro.components.wallet.data.dto

import com.squareup.moshi.JsonClass

/**
 * How Google Pay tokenises the card for the gateway.
 *
 * @param type The tokenization type (PAYMENT_GATEWAY).
 * @param parameters The gateway and the merchant's id there.
 */
@JsonClass(generateAdapter = true)
data class TokenizationSpecification(
    val type: String,
    val parameters: GatewayInformation
)
