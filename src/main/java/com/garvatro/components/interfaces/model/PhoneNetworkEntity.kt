/*
 * Moshi JSON model for a phone; the country code is read and written under the key country_code.
 */
package com.garvatro.components.interfaces.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNetworkEntity(
    @Json(name = "country_code")
    val countryCode: String,
    val number: String
)
