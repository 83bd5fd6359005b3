/*
 * One titled fare component with a Float amount, plus an optional type string, optional
 * DetailsItem lines and an optional Config.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonProperty

data class FareDetails(
    @JsonProperty("title")
    val title: String,
    @JsonProperty("amount")
    val amount: Float,
    @JsonProperty("fare_component_type")
    val fareComponentType: String?,
    @JsonProperty("details_items")
    val detailsItems: List<DetailsItem>?,
    @JsonProperty("config")
    val config: Config?
)
