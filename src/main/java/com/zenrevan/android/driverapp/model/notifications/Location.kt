/*
 * Immutable latitude and longitude pair, read from the lat and lng keys.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Location @JsonCreator constructor(
    @JsonProperty("lat") val lat: Double,
    @JsonProperty("lng") val lng: Double
)
