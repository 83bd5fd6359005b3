/*
 * Holds a fare and payment payload decoded by Jackson, with each property bound to its snake_case
 * JSON key and with nested payment mode, fare details and animation objects.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both amounts are Float, and every field has a non-null Kotlin type.
 */
data class BrivoLix(
    @JsonProperty("cash_payable") val cashPayable: Float,
    @JsonProperty("updated_trip_fare_amount") val updatedTripFareAmount: Float,
    @JsonProperty("payment_mode") val paymentMode: PaymentMode,
    @JsonProperty("fare_details_list") val fareDetailsList: List<FareDetails>,
    @JsonProperty("show_message") val showMessage: Boolean,
    @JsonProperty("message") val message: String,
    @JsonProperty("lottie_animation") val lottieAnimationUrls: LottieAnimationUrls,
)
