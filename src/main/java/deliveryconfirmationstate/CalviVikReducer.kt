package deliveryconfirmationstate

import app.mvi.StateStore
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.state.CalviVikState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The confirmation keeps no state of its own, so the store only holds the empty CalviVikState.
 */
class CalviVikReducer(
    stateDispatcher: CoroutineDispatcher
) : StateStore<CalviVikState>(stateDispatcher) {
    override val initState: CalviVikState = CalviVikState()
}
