/*
 * Builds the online home screen's LorviNorVM from LorviNorState alone, ignoring the params, and
 * renames the state's notification count field to notificationCount.
 */
package app.home.online

import app.mvi.StringScreen
import app.root.home.LorviNorParams
import home.online.LorviNorState

class LorviNorMapper :
    StringScreen<LorviNorParams, LorviNorState, LorviNorVM>() {
    override fun map(params: LorviNorParams, state: LorviNorState) =
        LorviNorVM(
            notificationCount = state.sendBirdNotificationCount,
            isZombiePopupVisible = state.isZombiePopupVisible,
            isDrawerOpenerVisible = state.isDrawerOpenerVisible
        )
}
