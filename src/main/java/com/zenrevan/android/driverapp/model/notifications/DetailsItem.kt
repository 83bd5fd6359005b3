/*
 * One fare-breakdown line bound by Jackson: message, type string, preformatted display text, a
 * Float value and its unit.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonProperty

data class DetailsItem(
    @JsonProperty("message")
    val message: String,
    @JsonProperty("fare_details_type")
    val fareDetailsType: String,
    @JsonProperty("display_value")
    val displayValue: String,
    @JsonProperty("value")
    val value: Float,
    @JsonProperty("unit")
    val unit: String
)
