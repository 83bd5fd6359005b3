/*
 * Carries one text in several languages, keyed in JSON by two-letter language codes.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * en, bn and tr are non-null types, so JSON lacking any of them cannot build a StringRes; the
 * other languages may be absent and come through as null.
 */
data class StringRes(
  @JsonProperty("en") @get:JsonProperty("en") val englishStr: String,
  @JsonProperty("hi") @get:JsonProperty("hi") val hindiStr: String?,
  @JsonProperty("kn") @get:JsonProperty("kn") val kannadaStr: String?,
  @JsonProperty("ta") @get:JsonProperty("ta") val tamilStr: String?,
  @JsonProperty("te") @get:JsonProperty("te") val teluguStr: String?,
  @JsonProperty("mr") @get:JsonProperty("mr") val marathiStr: String?,
  @JsonProperty("ml") @get:JsonProperty("ml") val malayalamStr: String?,
  @JsonProperty("ur") @get:JsonProperty("ur") val urduStr: String?,
  @JsonProperty("bn") @get:JsonProperty("bn") val banglaStr: String,
  @JsonProperty("tr") @get:JsonProperty("tr") val turkishStr: String
)
