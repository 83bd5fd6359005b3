/*
 * Returns the stored onboardee's id, or null when AppState holds no onboardee details.
 */
package app.adapters

import app.orderflow2.AsyncStringProvider
import app.prefs4.AppState

class FetchOnboardeeIdUseCase(
    private val appState: AppState
) : AsyncStringProvider {
    override suspend fun invoke(): String? {
        return appState.getOnboardeeDetails()?.id
    }
}
