package com.garvatro.components.wallet.data.dto

import com.squareup.moshi.JsonClass

/**
 * The card payment method parameters.
 *
 * @param allowedAuthMethods Card authentication methods supported by your integration.
 * @param allowedCardNetworks Card networks supported by your integration.
 * @param billingAddressRequired Whether the billing address is needed.
 * @param billingAddressParameters The billing address fields needed.
 */
@JsonClass(generateAdapter = true)
data class CardParameters(
    val allowedAuthMethods: List<String>,
    val allowedCardNetworks: List<String>,
    val billingAddressRequired: Boolean = false,
    val billingAddressParameters: BillingAddressParameters? = null
)
