package app.adapters

import app.prefs4.AppState
import devicecontrol.IdProvider

class MsisdnProvider constructor(
    private val appState: AppState,
) : IdProvider {
    /**
     * Empty when AppState has no MSISDN. It is read on every call.
     */
    override suspend fun invoke(): String = appState.getMsisdn()
}
