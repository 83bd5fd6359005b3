package onboarding.remote

import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingDataModel
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.SetOnboardingCompleteRequest

/**
 * The onboarding status calls of OnboardingRepositoryImpl: the status of the driver's role, with
 * its training and document verification, and marking the onboarding complete.
 */
interface OnboardingService {
    suspend fun getOnboarding(
        role_type: String,
        x_auth_token: String,
        driverUuid: String,
        x_auth_user_id: String,
        locale: String
    ): OnboardingDataModel

    suspend fun completeOnboarding(request: SetOnboardingCompleteRequest): OnboardingDataModel
}
