/*
 * Maps the lowercase wallet and storefront strings to two enum constants.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonProperty

enum class PaymentMode {
    @JsonProperty("wallet")
    Wallet,
    @JsonProperty("storefront")
    Storefront
}
