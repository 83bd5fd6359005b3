package com.garvatro.components.wallet.data.dto

/**
 * A payment method tokenization specification.
 *
 * @param type The tokenization type.
 * @param parameters The gateway parameters.
 * @see PaymentMethodGatewayParameters
 */
data class PaymentMethodTokenizationSpecification(
    val type: String,
    val parameters: PaymentMethodGatewayParameters
)
