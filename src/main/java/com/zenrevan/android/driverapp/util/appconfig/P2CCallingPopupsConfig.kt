/*
 * Holds the settings for calling popups, read from JSON through the annotated constructor; each
 * getter carries the same snake_case key, so writing it out reuses those keys.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class P2CCallingPopupsConfig @JsonCreator constructor(
  @JsonProperty("show_p2c_calling_popups") @get:JsonProperty("show_p2c_calling_popups") val showP2CCallingPopups: Boolean,
  @JsonProperty("supported_country_list") @get:JsonProperty("supported_country_list") val supportedCountryList: List<String>,
  @JsonProperty("start_trip_options") @get:JsonProperty("start_trip_options") val startTripStrings: List<P2CCallingReason>,
  @JsonProperty("end_trip_options") @get:JsonProperty("end_trip_options") val endTripStrings: List<P2CCallingReason>
)
