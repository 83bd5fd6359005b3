/*
 * Carries Lottie animation URLs decoded from JSON through kotlinx.serialization, mapping each
 * snake_case key to a property.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without trip_completed_animation_url; the other three URLs become null when their
 * keys are missing.
 */
@Serializable
data class LottieAnimationUrls(
    @SerialName("trip_completed_animation_url")
    val tripCompletedAnimationUrl: String,
    @SerialName("wait_for_10_mins_animation_url")
    val waitAnimationUrl: String? = null,
    @SerialName("cash_collected_animation_url")
    val cashCollectedAnimationUrl: String ? = null,
    @SerialName("paid_online_animation_url")
    val paidOnlineAnimationUrl: String ? = null
)
