package com.zenrevan.android.driverapp.integrations.google

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The body of GoogleDistanceApi.getDistance: the two points whose distance is asked for.
 */
class DistanceApiRequestModel(
    @get:JsonProperty("from") val from: LocationApiRequest,
    @get:JsonProperty("to") val to: LocationApiRequest
)
