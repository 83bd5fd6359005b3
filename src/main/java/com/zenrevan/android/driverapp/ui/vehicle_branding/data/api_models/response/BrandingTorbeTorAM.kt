/*
 * Carries an optional branding_training_module_id, exposed as a nullable id.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BrandingTorbeTorAM(
    @JsonProperty("branding_training_module_id")
    val id: String?
)
