/*
 * Lists the onboarding stages as constants that serialize by name, ordered from mobile
 * verification to driver conversion.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.Serializable

@Serializable
enum class OnboardingStage {
    MOBILE_VERIFIED,
    OWNER_CREATED,
    DOCUMENT_VERIFYING,
    OWNER_ONBOARDING_COMPLETED,
    DRIVER_ONBOARDING_PENDING,
    ONBOARDEE_TRAINEE,
    DRIVER_CONVERTED
}
