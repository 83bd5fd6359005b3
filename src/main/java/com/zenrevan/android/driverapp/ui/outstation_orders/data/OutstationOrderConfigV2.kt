/*
 * Newer outstation config: a serviceability status and a nullable torbeTorId, read by Jackson from
 * outstation_status and outstation_training_id.
 */
package com.zenrevan.android.driverapp.ui.outstation_orders.data

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus

data class OutstationOrderConfigV2(
  @JsonProperty("outstation_status") val status: ServiceabilityStatus,
  @JsonProperty("outstation_training_id") val torbeTorId: String?
)
