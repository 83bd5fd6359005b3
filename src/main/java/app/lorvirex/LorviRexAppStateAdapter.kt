/*
 * Answers LorviRexRepository reads by passing each call straight to AppState, with no caching or
 * conversion.
 */
package app.lorvirex

import app.prefs4.AppState
import lorvirex.LorviRexRepository

class LorviRexAppStateAdapter(
    private val appState: AppState,
) : LorviRexRepository {
    override suspend fun getLastMissedOrderTime(): String? {
        return appState.getMissedOrderTimes()
    }

    override suspend fun getNoMissedOrder(): Int {
        return appState.getNLorviRex()
    }
}
