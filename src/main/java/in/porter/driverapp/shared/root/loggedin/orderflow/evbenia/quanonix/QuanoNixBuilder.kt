/*
 * Assembles a QuanoNixInteractor from a caller-supplied exception handler and dependency, and
 * creates the coroutine dispatcher that the interactor shares with its state provider.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.quanonix.QuanoNixDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix.QuanoNixInteractor
import coroutine2.InteractorCoroutineExceptionHandler
import app.quanonix.QuanoNixDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix.QuanoNixInteractor
import waypointcontextcardstate.QuanoNixStateProvider
import kotlinx.coroutines.CoroutineDispatcher

class QuanoNixBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: QuanoNixDependency
    ): QuanoNixInteractor {
        // Only the interactor dispatcher is taken from the factory result, and the same instance
        // goes to both the interactor and QuanoNixStateProvider below.
        val interactorDispatcher: CoroutineDispatcher =
            StateVmFactory.createStateVMInteractorDispatcher().interactorDispatcher

        // The arguments are positional, so their order must match the QuanoNixInteractor
        // constructor.
        return QuanoNixInteractor(
            interactorDispatcher,
            interactorCoroutineExceptionHandler,
            QuanoNixStateProvider(interactorDispatcher),
            dependency
        )
    }
}
