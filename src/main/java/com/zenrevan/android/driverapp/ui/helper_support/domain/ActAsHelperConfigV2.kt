/*
 * Holds the helper serviceability status and an optional training id. Annotating both the
 * parameter and the getter keeps one snake_case key for reading and writing.
 */
package com.zenrevan.android.driverapp.ui.helper_support.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus

internal data class ActAsHelperConfigV2(
    @JsonProperty("helper_status") @get:JsonProperty("helper_status") val status: ServiceabilityStatus,
    @JsonProperty("helper_training_id") @get:JsonProperty("helper_training_id") val torbeTorId: String?
)
