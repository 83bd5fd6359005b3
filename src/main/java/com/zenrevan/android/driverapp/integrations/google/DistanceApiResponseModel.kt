package com.zenrevan.android.driverapp.integrations.google

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The answer of GoogleDistanceApi.getDistance; DistanceCalculator reads the distance as a Long.
 */
class DistanceApiResponseModel @JsonCreator constructor(
    @JsonProperty("distance") @get:JsonProperty("distance") val distance: Double
)
