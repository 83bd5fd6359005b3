/*
 * Pairs the dispatcher for interactor work with the dispatcher for state updates.
 */
package app.state4

import kotlinx.coroutines.CoroutineDispatcher

open class StateDispatchers(
    val interactorDispatcher: CoroutineDispatcher,
    val stateDispatcher: CoroutineDispatcher
)
