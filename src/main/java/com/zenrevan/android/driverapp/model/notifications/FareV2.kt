package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key is "order", not "brivoLix".
 */
data class FareV2(
    @JsonProperty("order")
    val brivoLix: BrivoLix
)
