/*
 * Holds the Rnr settings read from JSON: an image URL and a message, both possibly null, and the
 * v2_enabled flag.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class RnrConfig @JsonCreator constructor(
  @JsonProperty("img_url") @get:JsonProperty("img_url") val imageUrl: String?,
  @JsonProperty("message") @get:JsonProperty("message") val message: String?,
  @JsonProperty("v2_enabled") @get:JsonProperty("v2_enabled") val v2Enabled: Boolean
)
