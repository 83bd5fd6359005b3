/*
 * Assembles a QuasaTixInteractor from the collaborators the caller passes in plus objects built on
 * the spot: a new state VM dispatcher, a hints use case and an event tracker. The dispatcher goes
 * to the interactor and, through its stateDispatcher, into QuasaTixStateRepo, so the interactor
 * and the repo work on the same state. Every call to build creates new instances and caches
 * nothing.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.assistant

import analytics3.AppConfigRepo
import locale.LocaleModel
import analytics7.EventRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.assistant.QuasaTixInteractor
import quasatix.QuasaTixParams
import tripratingassistantanalytics.QuasaTixEventTracker
import tripratingassistantstate.QuasaTixDataInput
import selrovo.QuasaTixState
import tripratingassistantstate.QuasaTixStateRepo
import tripratingassistantview.QuasaTixHintsUseCase
import tripratingassistantview.QuasaTixPresenter

@Suppress("LongParameterList")
class QuasaTixBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        params: QuasaTixParams,
        presenter: QuasaTixPresenter,
        eventRecorder: EventRecorder,
        appConfigRepo: AppConfigRepo
    ): QuasaTixInteractor {

        // The declared type fixes the generic factory's state and input types. Both the interactor
        // and QuasaTixStateRepo below must receive this same stateVm, or the repo would write to a
        // state the interactor never observes.
        val stateVm: StateVMInteractorDispatcher<QuasaTixState, QuasaTixDataInput> =
            StateVmFactory.createStateVMInteractorDispatcher()
        return QuasaTixInteractor(
            stateVm,
            interactorCoroutineExceptionHandler,
            localeStream,
            QuasaTixStateRepo(stateVm.stateDispatcher),
            QuasaTixHintsUseCase(QuasaTixHints()),
            presenter,
            params,
            QuasaTixEventTracker(eventRecorder = eventRecorder, appConfigRepo = appConfigRepo)
        )
    }
}
