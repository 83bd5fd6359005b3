/*
 * Builds the delivered pending-notes screen: build loads the pending_notes_delivered strings,
 * creates a state dispatcher and a reducer on its state side, and passes them with an
 * ObleVioMapper, the dependency's params and listener, the presenter and the locale flow to the
 * returned ObleVioInteractor.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio

import app.localization2.LocalizationRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import app.pendingnote.PendingNotePresenter
import oblevio.ObleVioMapper
import deliverednotestate.ObleVioReducer
import oblevio.ObleVioDependency
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.view.ObleVioStrings
import `in`.porter.kmputils.commons.localization.Locale

class ObleVioBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: PendingNotePresenter,
        dependency: ObleVioDependency,
        stringsRepo: LocalizationRepository,
        localStream: Flow<Locale>
    ): ObleVioInteractor {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast to ObleVioStrings throws ClassCastException if the key resolves to another
        // strings type.
        val stringsScreen =
            stringsRepo.getScreenStrings("pending_notes_delivered") as ObleVioStrings
        val stateReducer = ObleVioReducer(stateDispatcher.stateDispatcher)
        // The mapper, held in a value named interactor, combines the strings with
        // dependency.rallaLioUseCase.
        val interactor = ObleVioMapper(stringsScreen, dependency.rallaLioUseCase)
        val listener = dependency.listener
        val params = dependency.params
        return ObleVioInteractor(
            stateDispatcher,
            interactorCoroutineExceptionHandler,
            interactor,
            stateReducer,
            params,
            presenter,
            listener,
            localStream
        )
    }
}
