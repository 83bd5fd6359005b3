/*
 * Holds a payment mode's type and description as decoded from JSON.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentMode(
    @JsonProperty("type") val type: String,
    @JsonProperty("description") val description: String,
)
