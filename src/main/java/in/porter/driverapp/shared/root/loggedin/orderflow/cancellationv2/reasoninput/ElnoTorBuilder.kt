/*
 * Builds the interactor for the screen whose strings are keyed "cancel_reason_input". It wires a
 * new state dispatcher, a state holder over its stateDispatcher, a mapper constructed without
 * arguments, and the listener and params taken from the dependency.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import uiutility.UiUtility
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.view.ElnoTorVMMapper
import stream.LocaleStream
import app.elnotor.ElnoTorDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.ElnoTorInteractor
import cancelreasoninputstate.ElnoTorStateHolder
import cancelreasoninputview.ElnoTorPresenter
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.view.ElnoTorStrings
import locale.LocaleModel

class ElnoTorBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        dependency: ElnoTorDependency,
        presenter: ElnoTorPresenter,
        uiUtility: UiUtility,
        stringsRepo: StringsRepository,
    ): ElnoTorInteractor {
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher<ElnoTorState>()
        // Here the screen strings and uiUtility go directly to the interactor rather than into the
        // mapper.
        val screenStrings = stringsRepo.getScreenStrings<ElnoTorStrings>(
            screenName = "cancel_reason_input",
        )
        // The middle arguments are positional and must follow the constructor's parameter order.
        // The trailing uiUtility and strings are named, which Kotlin allows once the positional
        // ones are done.
        return ElnoTorInteractor(
            interactorDispatcher = dispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            ElnoTorStateHolder(dispatcher.stateDispatcher),
            ElnoTorVMMapper(),
            presenter,
            dependency.listener,
            dependency.params,
            uiUtility = uiUtility,
            strings = screenStrings,
        )
    }
}
