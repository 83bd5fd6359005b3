/*
 * Holds rental limits from JSON: an optional title plus hours and kilometres as Double, so
 * fractional values such as 1.5 hours are kept.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy::class)
data class RentalInfo @JsonCreator constructor(
    @JsonProperty("title") val title: String?,
    @JsonProperty("time_hr") val timeHr: Double,
    @JsonProperty("distance_km") val distanceKm: Double
)
