/*
 * Assembles a confirmation popup component. A dispatcher pair from StateVmFactory feeds a
 * ConfirmationPopupStateHolder through its state side. The full pair, the locale stream, a new
 * ConfirmationPopupVMMapper, the presenter, and the listener and params unpacked from the
 * dependency all go into ConfirmationPopupComponent. No strings repository is read.
 */
package `in`.porter.driverapp.shared.root.base.confirmation_popup

import confirmationpopup.ConfirmationPopupComponent
import app.confirmation.ConfirmationPopupDependency
import coroutine2.InteractorCoroutineExceptionHandler
import app.confirmation.ConfirmationPopupDependency
import coroutine2.InteractorCoroutineExceptionHandler
import confirmationpopuppresenter.ConfirmationPopupPresenter
import `in`.porter.driverapp.shared.root.base.confirmation_popup.view.ConfirmationPopupVMMapper
import locale.LocaleModel
import stream.LocaleStream
import statevm.StateVmFactory
import confirmationpopupstate.ConfirmationPopupStateHolder

class ConfirmationPopupBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: ConfirmationPopupPresenter,
        dependency: ConfirmationPopupDependency
    ): ConfirmationPopupComponent {
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The holder gets only stateDispatcher while the component gets the whole pair, so both
        // work on the same dispatchers.
        val stateHolder = ConfirmationPopupStateHolder(stateVMInteractorDispatcher.stateDispatcher)
        val vmMapper = ConfirmationPopupVMMapper()
        // The dependency is unpacked here, so the component receives its listener and params as
        // separate arguments and never holds the dependency itself.
        val listener = dependency.listener
        val params = dependency.params

        return ConfirmationPopupComponent(
            stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            stateHolder,
            vmMapper,
            presenter,
            listener,
            params
        )
    }
}
