package app.bralalor.presenter

import app.bralalor.BralaLorParams
import app.mvi.StringScreen
import app.oblalia.BralaLorState
import `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card.view.BralaLorStrings

/** A skipped attempt shows the skipped message; any other error shows its own message. */
class GoOfflineVmMapper(
    private val strings: BralaLorStrings,
) : StringScreen<BralaLorParams, BralaLorState, GoOfflineVm>() {
    override fun map(params: BralaLorParams, state: BralaLorState): GoOfflineVm = GoOfflineVm(
        goOfflineBtnLabel = strings.goOffline,
        errorMsg = when (val error = state.error) {
            is BralaLorState.CardError.Generic -> error.message
            BralaLorState.CardError.Skipped -> strings.skippedMessage
            null -> null
        },
        canUseSwipeButtonV2 = params.canUseSwipeButtonV2,
    )
}
