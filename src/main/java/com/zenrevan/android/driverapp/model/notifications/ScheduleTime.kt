/*
 * Immutable value that Jackson builds through its annotated constructor, holding a titled time
 * slot bounded by start and end timestamps.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

/**
 * The snake_case strategy gives the same keys as the explicit property names, so the two never
 * disagree.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class ScheduleTime @JsonCreator constructor(
    @JsonProperty("title") val title: String,
    @JsonProperty("slot_start_ts") val slotStartTs: Long,
    @JsonProperty("slot_end_ts") val slotEndTs: Long
)
