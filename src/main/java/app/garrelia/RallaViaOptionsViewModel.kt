/*
 * Store that seeds its initial state with exactly one one-time option followed by one EMI option,
 * each given its own generated id.
 */
package app.garrelia

import uuid.UuidGenerator
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class RallaViaOptionsViewModel(stateDispatcher: CoroutineDispatcher) :
    StateStore<RallaViaOptionsState>(stateDispatcher) {
    override val initState: RallaViaOptionsState

    init {
        val paymentOptions = listOf(
            PaymentOption.Onetime(UuidGenerator.generateUUID()),
            PaymentOption.EMI(UuidGenerator.generateUUID()),
        )
        // initState is assigned in init rather than inline because both ids come from separate
        // generator calls made at construction.
        initState = RallaViaOptionsState(paymentOptions)
    }
}
