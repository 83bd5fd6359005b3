/*
 * Builds the failure screen component. Unlike the popup builders, it takes the listener and params
 * directly rather than from a dependency, and it receives no locale stream. The strings repository
 * is used twice: wrapped in StringsRepositoryAdapter for FailureMessageMapper, and passed
 * unwrapped to FailureComponent.
 */
package `in`.porter.driverapp.shared.root.base.failure

import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureComponent
import failure.FailureListener
import failure.FailureParams
import failurepresenter.FailurePresenter
import failurestate.FailureStateHolder
import failurepresenter.FailureMessageMapper
import stringsadapter.StringsRepositoryAdapter
import strings.StringsRepository
import statevm.StateVmFactory

class FailureBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: FailurePresenter,
        listener: FailureListener,
        params: FailureParams,
        stringsRepo: StringsRepository
    ): FailureComponent {
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val stateHolder = FailureStateHolder(stateVMInteractorDispatcher.stateDispatcher)
        // The mapper sees the repository only through the adapter, while the component gets the
        // raw repository as its last argument.
        val messageMapper = FailureMessageMapper(StringsRepositoryAdapter(stringsRepo))
        // Params come before listener in this positional list, which is the reverse of build's
        // parameter order.
        return FailureComponent(
            stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            stateHolder,
            messageMapper,
            presenter,
            params,
            listener,
            stringsRepo
        )
    }
}
