/*
 * A blacklisting period, read from the JSON keys start and end as Joda DateTime values.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

/**
 * Nothing here checks that start comes before end.
 */
data class BlacklistingTimePeriod @JsonCreator constructor(
  @JsonProperty("start") @get:JsonProperty("start") val start: DateTime,
  @JsonProperty("end") @get:JsonProperty("end") val end: DateTime
)
