package com.zenrevan.android.driverapp.integrations.google

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One point of a distance request (written from DistanceCalculator, its caller).
 */
class LocationApiRequest(
    @get:JsonProperty("lat") val latitude: Double,
    @get:JsonProperty("lng") val longitude: Double
)
