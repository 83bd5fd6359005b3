/*
 * Lists the serviceability states; Jackson maps each constant to and from a JSON string identical
 * to its name.
 */
package com.zenrevan.android.driverapp.data.serviceability

import com.fasterxml.jackson.annotation.JsonProperty

enum class ServiceabilityStatus {

  @JsonProperty("NotEligible")
  NotEligible,

  @JsonProperty("Eligible")
  Eligible,

  @JsonProperty("Whitelisted")
  Whitelisted,

  @JsonProperty("Blacklisted")
  Blacklisted,

  @JsonProperty("Enabled")
  Enabled,

  @JsonProperty("Disabled")
  Disabled
}
