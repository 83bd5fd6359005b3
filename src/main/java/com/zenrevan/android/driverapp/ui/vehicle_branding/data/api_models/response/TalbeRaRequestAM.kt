/*
 * Describes one branding request: the config it was made for, when it was made, its status and its
 * payment mode, mapped to and from JSON by Jackson.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

/**
 * requestStatus is the only field here that may be null; config, requestedAt and paymentMode must
 * all be present.
 */
data class TalbeRaRequestAM @JsonCreator constructor(
  @JsonProperty("config")
  @get:JsonProperty("config")
  val config: TalbeRaConfigAM,

  @JsonProperty("requested_at")
  @get:JsonProperty("requested_at")
  val requestedAt: DateTime,

  @JsonProperty("request_status")
  @get:JsonProperty("request_status")
  val requestStatus: BrandingRequestStatus?,

  @JsonProperty("payment_mode")
  @get:JsonProperty("payment_mode")
  val paymentMode: PaymentMode
)
