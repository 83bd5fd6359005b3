/*
 * Jackson binds one location object to this class through the constructor from the keys
 * location_id, address, lat and lng, and the getter annotations write it back under those keys.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class PlaceApiModel @JsonCreator constructor(
    @JsonProperty("location_id") @get:JsonProperty("location_id") val locationId: String,
    @JsonProperty("address") @get:JsonProperty("address") val address: String,
    @JsonProperty("lat") @get:JsonProperty("lat") val latitude: Double,
    @JsonProperty("lng") @get:JsonProperty("lng") val longitude: Double
)
