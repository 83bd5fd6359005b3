/*
 * Answers profile visibility questions from AppState. The onboardee id falls back to an empty
 * string when no onboardee details are stored.
 */
package app.di.factories

import app.prefs4.AppState
import profile.container.ProfileVisibilityProvider

class ProfileDependencyImpl(private val appState: AppState) : ProfileVisibilityProvider {

    override suspend fun shouldShowMyVehicles(): Boolean = appState.showMyVehiclesFromProfile()

    override suspend fun getOnBoardeeId(): String {
        return appState.getOnboardeeDetails()?.id ?: ""
    }
}
