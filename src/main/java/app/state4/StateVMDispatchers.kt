/*
 * Adds a UI dispatcher to the interactor and state pair, so it can be passed wherever
 * StateDispatchers is expected.
 */
package app.state4

import kotlinx.coroutines.CoroutineDispatcher

class StateVMDispatchers(
    interactorDispatcher: CoroutineDispatcher,
    stateDispatcher: CoroutineDispatcher,
    val uiDispatcher: CoroutineDispatcher
) : StateDispatchers(
    interactorDispatcher = interactorDispatcher,
    stateDispatcher = stateDispatcher
)
