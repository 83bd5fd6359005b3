/*
 * Moshi request body carrying a required token plus an optional billing address and phone, both
 * defaulting to null when the caller leaves them out.
 */
package com.garvatro.components.core.network.model.request

import com.garvatro.components.interfaces.model.BillingAddressNetworkEntity
import com.garvatro.components.interfaces.model.PhoneNetworkEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Source(
    @Json(name = "token") val token: String,
    @Json(name = "billing_address") val billingAddress: BillingAddressNetworkEntity? = null,
    @Json(name = "phone") val phone: PhoneNetworkEntity? = null,
)
