package app.adapters

import app.prefs4.AppState
import devicecontrol.TokenProvider

class AuthTokenProvider(
    private val appState: AppState,
) : TokenProvider {
    /**
     * Empty when AppState holds no token. It is read on every call.
     */
    override suspend fun invoke(): String = appState.getAuthToken()
}
