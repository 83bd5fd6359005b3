/*
 * Pairs a reason id with its text as a StringRes, mapped to and from the reason_id and reason
 * keys.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class P2CCallingReason @JsonCreator constructor(
  @JsonProperty("reason_id") @get:JsonProperty("reason_id") val reasonId: String,
  @JsonProperty("reason") @get:JsonProperty("reason") val reason: StringRes
)
