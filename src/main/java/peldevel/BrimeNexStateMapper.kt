/*
 * Builds the offline home render model from the app state alone, copying the notification count
 * and drawer opener visibility; params are not used.
 */
package peldevel

import app.mvi.StringScreen
import brimenex.BrimeNexAppState
import brimenex2.BrimeNexParams

class BrimeNexStateMapper : StringScreen<BrimeNexParams, BrimeNexAppState, BrimeNexState>() {
    override fun map(params: BrimeNexParams, state: BrimeNexAppState): BrimeNexState =
        BrimeNexState(
            notificationCount = state.sendBirdNotificationCount,
            isDrawerOpenerVisible = state.isDrawerOpenerVisible
        )
}
