/*
 * Groups a route's addresses: a required pick-up, an optional drop and an optional list of
 * waypoints, each parsed by Jackson as an Address.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming
import org.jetbrains.annotations.Nullable

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class Addresses @JsonCreator constructor(
        @JsonProperty("pick_up") val pickUp: Address,
        @Nullable @JsonProperty("drop") val drop: Address?,
        @Nullable @JsonProperty("waypoints") val waypoints: List<Address>?
)
