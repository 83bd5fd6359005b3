/*
 * Pairs an optional fare type with its value, which is either fixed or a range.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

/**
 * The JSON key "fare_value" fills the property named amount, not a key called "amount".
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class FareSubComponent @JsonCreator constructor(
    @JsonProperty("fare_type")
    val fareType: String?,
    @JsonProperty("fare_value")
    val amount: FareValue
)
