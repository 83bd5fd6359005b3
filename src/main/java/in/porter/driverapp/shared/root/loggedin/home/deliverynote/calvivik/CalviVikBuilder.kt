package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import uiutility.UiUtility
import kr0.CalviVikDependency
import kr0.CalviVikRouter
import kr0.CalviVikScreenStrings
import lr0.CalviVikStateReducer
import ml0.LocationRepository
import mr0.CalviVikPresenter
import mr0.CalviVikStringMapper
import stream.LocaleStream
import nr0.DeliveryNoteRepository
import app.deliverynote2.DeliveryNoteAnalytics
import locale.LocaleModel
import app.deliverynote2.DeliveryNoteAnalytics
import locale.LocaleModel

/**
 * Builds the confirm mark as delivered screen and returns its router, which owns every part
 * created here.
 */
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
    ): CalviVikRouter {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The key must map to CalviVikScreenStrings, or the cast throws
        // ClassCastException when the screen is built.
        val stringsScreen =
            stringsRepo.getScreenStrings("confirm_mark_as_delivered") as CalviVikScreenStrings
        // Reducer and router share one dispatcher, so reducer updates reach the router.
        val stateReducer = CalviVikStateReducer(stateDispatcher.stateDispatcher)
        val listener = dependency.listener
        val mapper = CalviVikStringMapper(stringsScreen)
        val params = dependency.params
        // Arguments are passed by position, so their order must match the router's constructor
        // exactly; the raw strings are passed as well as the mapper built from them.
        return CalviVikRouter(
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
