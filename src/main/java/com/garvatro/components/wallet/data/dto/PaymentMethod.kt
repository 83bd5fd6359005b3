package com.garvatro.components.wallet.data.dto

/**
 * A payment method supported by your integration.
 *
 * @param type The type of the payment method.
 * @param parameters A payment method parameters. Represents the card payment method parameters.
 * @see PaymentMethodCardParameters
 * @param tokenizationSpecification A payment method tokenization specification.
 * @see PaymentMethodTokenizationSpecification
 */
data class PaymentMethod(val type: String,
                         val parameters: PaymentMethodCardParameters,
                         val tokenizationSpecification: PaymentMethodTokenizationSpecification)
