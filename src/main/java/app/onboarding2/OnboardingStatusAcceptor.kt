/*
 * Declares a suspending receiver for an onboarding status data model.
 */
package app.onboarding2

import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel

interface OnboardingStatusAcceptor {
    suspend fun accept(onboardingStatus: OnboardingStatusDataModel)
}
