/*
 * Jackson model for a locations response: a list of PlaceApiModel entries plus a request id and an
 * expiry timestamp, read and written under snake_case keys.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class PlacesApiModel @JsonCreator constructor(
    @JsonProperty("locations") @get:JsonProperty("locations") val places: List<PlaceApiModel>,
    @JsonProperty("request_id") @get:JsonProperty("request_id") val requestId: String,
    @JsonProperty("expiry_ts") @get:JsonProperty("expiry_ts") val expiryTimestamp: Long
)
