/*
 * Holds a fare in v1 or v2 shape; a missing key leaves null.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonProperty

data class FareDetail(
    @JsonProperty("fare_v1")
    val fareV1: FareV1? = null,
    @JsonProperty("fare_v2")
    val fareV2: FareV2? = null
)
