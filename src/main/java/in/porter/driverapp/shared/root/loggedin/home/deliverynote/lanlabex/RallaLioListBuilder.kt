/*
 * Builds the pending delivery notes list: build resolves the pending_notes_list strings, creates a
 * state dispatcher, a reducer on its state side and a RallaLioListInteractor, and returns a
 * RallaLioListRouter holding them along with repositories, analytics, the phone-call maker and the
 * locale flow. The reducer and the router share one dispatcher, so the state the reducer writes is
 * the state the router drives.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import ml0.LocationRepository
import stream.LocaleStream
import nr0.DeliveryNoteRepository
import app.deliverynote2.DeliveryNoteAnalytics
import locale.LocaleModel
import lanlabex.wiring.RallaLioListDependency
import app.deliverynote.factories.RallaLioListRouter
import app.deliverynote2.DeliveryNoteAnalytics
import locale.LocaleModel
import lanlabex.wiring.RallaLioListDependency
import app.deliverynote.factories.RallaLioListRouter
import yr0.RallaLioListStateReducer
import zl0.PhoneCallMaker
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.RallaLioListInteractor
import zr0.RallaLioListPresenter
import zr0.RallaLioListScreenStrings

class RallaLioListBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: RallaLioListPresenter,
        dependency: RallaLioListDependency,
        makeCCPhoneCall: PhoneCallMaker,
        deliveryNoteRepo: DeliveryNoteRepository,
        deliveryNotesAnalytics: DeliveryNoteAnalytics,
        locationRepo: LocationRepository,
        stringsRepo: StringsRepository,
        localStream: LocaleStream<LocaleModel>
    ): RallaLioListRouter {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // If the strings for "pending_notes_list" are not RallaLioListScreenStrings, this cast
        // throws ClassCastException.
        val stringsScreen =
            stringsRepo.getScreenStrings("pending_notes_list") as RallaLioListScreenStrings
        val stateReducer = RallaLioListStateReducer(stateDispatcher.stateDispatcher)
        // The interactor and the router both get the same dependency.rallaLioUseCase; the router
        // receives it through pendingNoteUseCase below.
        val interactor = RallaLioListInteractor(stringsScreen, dependency.rallaLioUseCase)
        val listener = dependency.listener
        val params = dependency.params
        val pendingNoteUseCase = dependency.rallaLioUseCase
        // Arguments are positional, so any reordering of the RallaLioListRouter constructor
        // parameters must be mirrored here, or values land in the wrong slots where their types
        // match.
        return RallaLioListRouter(
            stateDispatcher,
            interactorCoroutineExceptionHandler,
            interactor,
            params,
            stateReducer,
            presenter,
            listener,
            deliveryNoteRepo,
            makeCCPhoneCall,
            pendingNoteUseCase,
            deliveryNotesAnalytics,
            locationRepo,
            localStream
        )
    }
}
