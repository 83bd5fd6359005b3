/*
 * Holds a latitude and longitude pair as Float values, read from the lat and lng keys.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class GeoCoordinateAM  @JsonCreator constructor(
    @JsonProperty("lat")
    val lat: Float,
    @JsonProperty("lng")
    val lng: Float
)
