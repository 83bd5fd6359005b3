/*
 * Builds the confirm-mark-as-delivered step for delivery notes: build resolves this screen's
 * strings, creates a state dispatcher and a reducer tied to it, builds a view-model mapper over
 * the strings, and returns a CalviVikInteractor made from these plus the caller's repositories,
 * analytics, UI actions and locale flow. Listener and params both come out of the single
 * dependency object.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik

import app.localization2.LocalizationRepository as StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.ui2.UiActions as UiUtility
import confirmdelivery.CalviVikConfig as CalviVikDependency
import deliveryconfirmationstate.CalviVikReducer as CalviVikStateReducer
import app.location7.LocationRepo as LocationRepository
import calvivik.CalviVikPresenter
import deliveryconfirmationview.CalviVikViewModelMapper as CalviVikStringMapper
import kotlinx.coroutines.flow.Flow as LocaleStream
import deliverynote.DeliveryNoteRepo as DeliveryNoteRepository
import deliverynote2.DeliveryNoteActions as DeliveryNoteAnalytics
import `in`.porter.kmputils.commons.localization.Locale as LocaleModel

class CalviVikBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: CalviVikPresenter,
        dependency: CalviVikDependency,
        uiUtility: UiUtility,
        deliveryNoteRepo: DeliveryNoteRepository,
        deliveryNotesAnalytics: DeliveryNoteAnalytics,
        locationRepo: LocationRepository,
        stringsRepo: StringsRepository,
        localStream: LocaleStream<LocaleModel>
    ): CalviVikInteractor {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The key must map to CalviVikScreenStrings, or the cast throws
        // ClassCastException when the screen is built.
        val stringsScreen =
            stringsRepo.getScreenStrings("confirm_mark_as_delivered") as CalviVikStrings
        // The reducer gets only the state side of the dispatcher, while the interactor receives
        // the full dispatcher, so both work on the same state.
        val stateReducer = CalviVikStateReducer(stateDispatcher.stateDispatcher)
        val listener = dependency.listener
        val mapper = CalviVikStringMapper(stringsScreen)
        val params = dependency.data
        // Arguments are positional, so their order must match the CalviVikInteractor constructor;
        // the strings reach it twice, once inside the mapper and once directly.
        return CalviVikInteractor(
            stateDispatcher,
            coroutineExceptionHandler,
            stateReducer,
            mapper,
            params,
            presenter,
            listener,
            uiUtility,
            deliveryNoteRepo,
            deliveryNotesAnalytics,
            locationRepo,
            localStream,
            stringsScreen
        )
    }
}
