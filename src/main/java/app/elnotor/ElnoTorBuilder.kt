/*
 * Builds an ElnoTorInteractor from the caller's exception handler, locale stream, view, UI actions
 * and dependency, adding a new dispatcher set, a CancellationReasonStateHolder reducer, an
 * ElnoTorMapper and screen strings. The interactor gets the whole dispatcher set, and the reducer
 * gets only its stateDispatcher, so both schedule state work on the same dispatcher.
 */
package app.elnotor

import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.DispatcherFactory
import app.ui2.UiActions
import app.localization2.LocalizationRepository
import cancellationreason2.CancellationReasonStateHolder
import cancellationreason3.ElnoTorMapper
import cancellationreason3.ElnoTorView
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.ElnoTorInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.view.ElnoTorStrings
import `in`.porter.kmputils.commons.localization.Locale

class ElnoTorBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: ElnoTorDependency,
        presenter: ElnoTorView,
        uiUtility: UiActions,
        stringsRepo : LocalizationRepository
    ): ElnoTorInteractor {
        // A new dispatcher set is created on every build call, so interactors do not share
        // dispatchers.
        val stateDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()

        // The strings are looked up under "cancel_reason_input" and cast with `as`, so a
        // repository that returns another type throws ClassCastException here during build.
        return ElnoTorInteractor(
            dispatchers = stateDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = CancellationReasonStateHolder(
                stateDispatcher = stateDispatcher.stateDispatcher
            ),
            vmMapper = ElnoTorMapper(),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            uiUtility = uiUtility,
            strings = stringsRepo.getScreenStrings(
                name = "cancel_reason_input"
            ) as ElnoTorStrings
        )
    }
}
