/*
 * Maps request status strings to constants; Other, marked as the enum default, is used for
 * unrecognised strings when the Jackson mapper enables that fallback.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class BrandingRequestStatus {
    @JsonProperty("payment_made")
    PaymentMade,
    @JsonProperty("request_generated")
    RequestGenerated,

    @JsonProperty("branding_completed")
    BrandingCompleted,

    @JsonEnumDefaultValue
    Other
}
