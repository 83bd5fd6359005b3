/*
 * A driver's fare from snake_case JSON: currency symbol, optional surge multiplier, a total that
 * is a fixed or ranged FareValue, and an optional list of sub-components.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class DriverFare @JsonCreator constructor(
    @JsonProperty("currency_symbol")
    val currencySymbol: String,
    @JsonProperty("surge_multiplier")
    val surgeMultiplier: Double?,
    @JsonProperty("total_fare")
    val totalFare: FareValue,
    @JsonProperty("fare_breakup")
    val fareBreakup: List<FareSubComponent>?
)
