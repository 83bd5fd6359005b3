/*
 * Pairs a blacklisting period with its reason text; both keys must carry non-null values for
 * Jackson to construct it.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class BlacklistingAM @JsonCreator constructor(
    @JsonProperty("period")
    val period: BlacklistingTimePeriod,
    @JsonProperty("reason")
    val reason: String
)
