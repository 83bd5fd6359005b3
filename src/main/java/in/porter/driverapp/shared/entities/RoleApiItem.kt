/*
 * Serializable role record keyed by uuid with an auth token and RoleType; missing mobile or
 * onboarding_status keys decode as null.
 */
package `in`.porter.driverapp.shared.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class RoleApiItem(
    val uuid: String,
    @SerialName("auth_token") val authToken: String,
    @SerialName("mobile") val mobileNumber: String? = null,
    val type: RoleType,
    @SerialName("onboarding_status") val onboardingStatus: OnboardingStatus? = null,
)
