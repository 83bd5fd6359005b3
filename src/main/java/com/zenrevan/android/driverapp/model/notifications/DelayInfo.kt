package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * durationSec may be absent; the shared model rounds it to whole seconds.
 */
data class DelayInfo @JsonCreator constructor(
    @JsonProperty("duration_sec") val durationSec: Double?
)
