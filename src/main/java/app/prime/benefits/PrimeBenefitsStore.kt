/*
 * Store of PrimeBenefitsState that passes its dispatcher to StateStore; initState builds a new
 * empty state on each read.
 */
package app.prime.benefits

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class PrimeBenefitsStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<PrimeBenefitsState>(
    stateDispatcher
) {
    override val initState: PrimeBenefitsState
        get() = PrimeBenefitsState()
}
