/*
 * Maps prime mode JSON strings to constants; only Disabled is named differently from its string,
 * DISABLED.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonProperty

enum class PrimeModeConfig {

  @JsonProperty("DISABLED")
  Disabled,

  @JsonProperty("PRIMEV1")
  PRIMEV1,

  @JsonProperty("PRIMEV2")
  PRIMEV2,

  @JsonProperty("PRIMEV1_OLD")
  PRIMEV1_OLD
}
