/*
 * Holds one notification address, which Jackson builds through the annotated constructor from
 * full_address, location and address_title.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class Address @JsonCreator constructor(
        @JsonProperty("full_address") val fullAddress: String,
        @JsonProperty("location") val location: Location,
        @JsonProperty("address_title") val addressTitle: String?
)
