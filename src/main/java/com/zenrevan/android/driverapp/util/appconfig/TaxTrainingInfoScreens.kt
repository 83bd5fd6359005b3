/*
 * Maps four JSON strings, one per screen, to constants spelled exactly the same way.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonProperty

enum class TaxTrainingInfoScreens {
  @JsonProperty("EARNING_DETAILS")
  EARNING_DETAILS,

  @JsonProperty("START_TRIP")
  START_TRIP,

  @JsonProperty("CASH_COLLECTION")
  CASH_COLLECTION,

  @JsonProperty("WAYPOINT_DRAWER")
  WAYPOINT_DRAWER
}
