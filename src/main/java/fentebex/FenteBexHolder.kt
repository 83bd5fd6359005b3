package fentebex

import app.mvi.StateStore
import app.state.placeholder2.FenteBex
import kotlinx.coroutines.CoroutineDispatcher

class FenteBexHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<FenteBex>(stateDispatcher) {

    /**
     * The initial state is a new FenteBex built with no arguments.
     */
    override val initState: FenteBex = FenteBex()

}
