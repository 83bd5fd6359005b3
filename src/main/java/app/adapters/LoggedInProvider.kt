/*
 * Reports the login flag by asking AppState on every call.
 */
package app.adapters

import app.prefs4.AppState
import devicecontrol.FlagProvider

class LoggedInProvider(
    private val appState: AppState,
) : FlagProvider {
    override suspend fun invoke(): Boolean = appState.isLoggedIn()
}
