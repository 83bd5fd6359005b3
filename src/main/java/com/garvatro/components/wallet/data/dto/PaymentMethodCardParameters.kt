package com.garvatro.components.wallet.data.dto

/**
 * The card payment method parameters.
 *
 * @param allowedAuthMethods Card authentication methods supported by your integration.
 * @param allowedCardNetworks Card networks supported by your integration.
 */
data class PaymentMethodCardParameters(
    val allowedAuthMethods: List<String>,
    val allowedCardNetworks: List<String>
)
