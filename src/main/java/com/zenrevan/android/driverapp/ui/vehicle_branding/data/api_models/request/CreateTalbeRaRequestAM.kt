package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

/**
 * Request body of a new vehicle branding request: the branding config asked for and when.
 */
data class CreateTalbeRaRequestAM @JsonCreator constructor(
  @JsonProperty("config_id") @get:JsonProperty("config_id") val talbeRaId: Int,
  @JsonProperty("requested_at") @get:JsonProperty("requested_at") val requestedAt: DateTime
)
