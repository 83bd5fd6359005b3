/*
 * Immutable value that Jackson builds from snake_case JSON, pairing typed location and icon values
 * with a service label and access notes.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

/**
 * Every constructor property is a non-null Kotlin type, so each key needs a value when Jackson
 * builds the object.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class ServiceInfo @JsonCreator constructor(
    @JsonProperty("location_type") val locationType: LocationType,
    @JsonProperty("icon_type") val iconType: RalvaTixIconType,
    @JsonProperty("service") val service: String,
    @JsonProperty("access_notes") val accessNotes: String
)
