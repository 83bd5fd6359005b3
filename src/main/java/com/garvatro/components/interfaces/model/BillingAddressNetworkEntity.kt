package com.garvatro.components.interfaces.model

import com.squareup.moshi.Json

/**
 * A billing address as the payment session takes it: the address form's fields (JSON keys chosen
 * in the snake case of the fields).
 */
data class BillingAddressNetworkEntity(
    @Json(name = "address_line1") val addressLine1: String? = null,
    @Json(name = "address_line2") val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val country: String? = null,
)
