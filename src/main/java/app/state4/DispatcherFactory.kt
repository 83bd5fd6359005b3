/*
 * Assembles dispatcher bundles for state interactors and state view models, filling any slot left
 * out with a shared default. Every bundle built without its own stateDispatcher gets the same
 * single-threaded dispatcher, so state work from all of them runs one task at a time.
 */
package app.state4

import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher

object DispatcherFactory {
    /**
     * Created once when the object is first used, then shared by every bundle that relies on the
     * default.
     */
    private val defaultStateDispatcher = DispatcherProvider.singleThreadDispatcher("default-state-dispatcher")

    fun createStateInteractorDispatchers(
        interactorDispatcher: CoroutineDispatcher = DispatcherProvider.defaultDispatcher,
        stateDispatcher: CoroutineDispatcher = defaultStateDispatcher
    ): StateDispatchers {
        return StateDispatchers(
            interactorDispatcher = interactorDispatcher,
            stateDispatcher = stateDispatcher
        )
    }

    /**
     * Has the same two slots as createStateInteractorDispatchers, plus a UI dispatcher that
     * defaults to the main dispatcher.
     */
    fun createStateVMInteractorDispatcher(
        interactorDispatcher: CoroutineDispatcher = DispatcherProvider.defaultDispatcher,
        stateDispatcher: CoroutineDispatcher = defaultStateDispatcher,
        uiDispatcher: CoroutineDispatcher = DispatcherProvider.mainDispatcher
    ): StateVMDispatchers {
        return StateVMDispatchers(
            interactorDispatcher = interactorDispatcher,
            stateDispatcher = stateDispatcher,
            uiDispatcher = uiDispatcher
        )
    }
}
