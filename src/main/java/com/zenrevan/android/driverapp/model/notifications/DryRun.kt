/*
 * Carries one distance in kilometres, read from the "distance_km" key; the explicit JsonProperty
 * name and the snake_case strategy give the same key.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class DryRun @JsonCreator constructor(
    @JsonProperty("distance_km")
    val distanceKm: Double
)
