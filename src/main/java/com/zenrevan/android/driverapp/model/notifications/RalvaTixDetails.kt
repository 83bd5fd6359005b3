/*
 * Holds a load_info string and a required, non-null list of ServiceInfo entries. The snake_case
 * strategy agrees with the explicit keys.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class RalvaTixDetails @JsonCreator constructor(
    @JsonProperty("load_info") val loadInfo: String,
    @JsonProperty("service_info") val serviceInfo: List<ServiceInfo>
)
