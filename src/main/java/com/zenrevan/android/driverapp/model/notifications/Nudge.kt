/*
 * Describes a nudge decoded from JSON: a type string and a message, plus a duration and a start
 * time, both in seconds. The start time is a Long and the duration is an Int.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy::class)
data class Nudge @JsonCreator constructor(
    @JsonProperty("type") val type: String,
    @JsonProperty("message") val message: String,
    @JsonProperty("duration_sec") val durationSec: Int,
    @JsonProperty("start_time_sec") val startTimeSec: Long,
)
