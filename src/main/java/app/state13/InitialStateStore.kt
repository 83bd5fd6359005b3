/*
 * Supplies a state store whose initial state is a new, empty PaymentInfoState.
 */
package app.state13

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class InitialStateStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<PaymentInfoState>(stateDispatcher) {

    override val initState: PaymentInfoState = PaymentInfoState()
}
