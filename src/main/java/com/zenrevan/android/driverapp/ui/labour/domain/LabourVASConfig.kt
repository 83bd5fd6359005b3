package com.zenrevan.android.driverapp.ui.labour.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus

/**
 *  labour add-on config: the labour serviceability status and an optional training module id
 */
internal data class LabourVASConfig(
    @JsonProperty("labour_status") @get:JsonProperty("labour_status") val status: ServiceabilityStatus,
    @JsonProperty("labour_training_id") @get:JsonProperty("labour_training_id") val torbeTorId: String?
)
