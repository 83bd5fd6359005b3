/*
 * Builds the cancellation confirmation interactor from a new state dispatcher, a state holder over
 * its stateDispatcher, a mapper constructed without arguments, and the listener and params
 * unpacked from the dependency.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import cancelconfirmation.CancellationConfirmationDependency
import cancelconfirmation.CancellationConfirmationInteractor
import cancelconfirmationstate.LorriTroStateHolder
import cancelconfirmationview.LorriTroPresenter
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.view.LorriTroVMMapper
import stream.LocaleStream
import locale.LocaleModel

class LorriTroBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        dependency: CancellationConfirmationDependency,
        presenter: LorriTroPresenter,
    ): CancellationConfirmationInteractor {
        // This dispatcher is shared by the interactor and, through its stateDispatcher, by the
        // state holder. Each build call creates a fresh one, so no dispatcher is reused between
        // built interactors.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher<LorriTroState>()
        return CancellationConfirmationInteractor(
            interactorDispatcher = dispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateHolder = LorriTroStateHolder(dispatcher.stateDispatcher),
            mapper = LorriTroVMMapper(),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
        )
    }
}
