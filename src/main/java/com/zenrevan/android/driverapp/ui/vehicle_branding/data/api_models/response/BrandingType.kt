/*
 * Maps the two branding type strings to constants; no default constant exists for other values.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonProperty

enum class BrandingType {

    @JsonProperty("LOADING_BODY")
    LOADING_BODY,

    @JsonProperty("DOOR")
    DOOR
}
