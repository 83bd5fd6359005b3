/*
 * Holds a vehicle branding record as Jackson reads and writes it. It nests the config and the
 * request that led to the branding, and that request carries its own config as well.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

/**
 * Each field's annotations name its JSON key twice: once for the constructor when reading and once
 * for the getter when writing. Only blacklisting may be null or absent; Kotlin rejects null for
 * the other object fields.
 */
data class TalbeRaAM @JsonCreator constructor(
  @JsonProperty("is_verified")
  @get:JsonProperty("is_verified")
  val isVerified: Boolean,

  @JsonProperty("branding_date")
  @get:JsonProperty("branding_date")
  val brandingDate: DateTime,

  @JsonProperty("blacklisting")
  @get:JsonProperty("blacklisting")
  val blacklistingAM: BlacklistingAM?,

  @JsonProperty("config")
  @get:JsonProperty("config")
  val config: TalbeRaConfigAM,

  @JsonProperty("request")
  @get:JsonProperty("request")
  val request: TalbeRaRequestAM
)
