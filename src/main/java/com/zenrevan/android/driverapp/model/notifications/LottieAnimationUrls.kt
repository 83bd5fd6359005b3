/*
 * Animation URLs read from JSON. Only the trip-completed URL is required; the wait, cash-collected
 * and paid-online URLs may be null.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonProperty

data class LottieAnimationUrls(
    @JsonProperty("trip_completed_animation_url") val tripCompletedAnimationUrl: String,
    @JsonProperty("wait_for_10_mins_animation_url") val waitAnimationUrl: String?,
    @JsonProperty("cash_collected_animation_url") val cashCollectedAnimationUrl: String?,
    @JsonProperty("paid_online_animation_url") val paidOnlineAnimationUrl: String?
)
