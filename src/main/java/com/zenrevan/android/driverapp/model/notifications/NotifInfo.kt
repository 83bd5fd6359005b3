/*
 * Carries three durations in seconds read from JSON. The snake_case naming strategy derives the
 * same keys that the explicit property names already give.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy::class)
data class NotifInfo @JsonCreator constructor(
    @JsonProperty("sync_duration_sec") val syncDurationSec: Int,
    @JsonProperty("alert_duration_sec") val alertDurationSec: Int,
    @JsonProperty("duration_sec") val durationSec: Int,
)
