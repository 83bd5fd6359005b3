/*
 * Holds a card token and its bin, and can optionally carry a billing address, a phone and a
 * preferred scheme.
 */
package com.garvatro.components.interfaces.model

data class CardTokenDetails(
    val token: String,
    val bin: String,
    val billingAddress: BillingAddressNetworkEntity? = null,
    val phone: PhoneNetworkEntity? = null,
    val preferredScheme: String? = null
)
