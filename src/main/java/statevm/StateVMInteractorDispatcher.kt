package statevm

import app.state4.StateVMDispatchers

/**
 * The interactor, state and UI dispatchers under the name the builders import.
 */
typealias StateVMInteractorDispatcher = StateVMDispatchers
