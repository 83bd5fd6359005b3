package welroro

import kotlinx.coroutines.CoroutineDispatcher
import app.mvi.StateStore
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.state.WelroRoErrorState

class WelroRoErrorStateStore(stateDispatcher: CoroutineDispatcher) :
    StateStore<WelroRoErrorState>(
        stateDispatcher,
    ) {
    /**
     * The store starts from WelroRoErrorState with all constructor defaults.
     */
    override val initState: WelroRoErrorState = WelroRoErrorState()
}
