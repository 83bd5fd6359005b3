/*
 * Implements the shared show-order hook by marking an order as showing in AppState.
 */
package jalmelor

import app.prefs4.AppState
import app.jalmelor.ScheduleOrderShowingSetter

class JalmeLorPlatformAdapter(
    private val appState: AppState
) : ScheduleOrderShowingSetter {

    override suspend fun setOrderShowing() {
        appState.setIsOrderShowing(true)
    }
}
