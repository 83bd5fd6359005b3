/*
 * Assembles the interactor for the list screen whose strings are keyed "pending_notes_list". It
 * creates one StateVM dispatcher set and looks up the screen strings once. It then builds a mapper
 * and a reducer around them. The caller's presenter, repositories, analytics and dependency bundle
 * are passed through unchanged. Each build call creates a fresh dispatcher set, mapper and
 * reducer, so separate interactors never share them.
 */
package lanlabex.wiring

import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.RallaLioListInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.view.RallaLioListStrings
import `in`.porter.kmputils.commons.localization.Locale
import app.localization2.LocalizationRepository
import app.location7.LocationRepo
import app.shared.model.CustomerCareListener
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import deliverynote2.DeliveryNoteActions
import app.state4.DispatcherFactory
import statevm.StateVMInteractorDispatcher
import kotlinx.coroutines.flow.Flow
import norvatia.RallaLioView2
import norvatia.RallaLioMapper
import fenlavik.RallaLioListStateDispatcher

/**
 * Holds no state, so one instance can build any number of interactors.
 */
class RallaLioListBuilder {

    /**
     * Every argument except stringsRepo is forwarded to the interactor as given. stringsRepo is
     * read here only for the screen strings and is not passed on, and localStream goes straight
     * through.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: RallaLioView2,
        dependency: RallaLioListDependency,
        makeCCPhoneCall: CustomerCareListener,
        deliveryNoteRepo: DeliveryNoteRepo,
        deliveryNotesAnalytics: DeliveryNoteActions,
        porterLocationRepo: LocationRepo,
        stringsRepo: LocalizationRepository,
        localStream: Flow<Locale>,
    ): RallaLioListInteractor {
        // The reducer is built from this instance's stateDispatcher, which ties it to the same
        // dispatcher set the interactor receives as dispatchers.
        val stateVMInteractorDispatcher: StateVMInteractorDispatcher =
            DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException unless the "pending_notes_list" key resolves to
        // RallaLioListStrings.
        val screenStrings: RallaLioListStrings =
            stringsRepo.getScreenStrings("pending_notes_list") as RallaLioListStrings
        // dependency.rallaLioUseCase is passed twice: once inside the mapper and once directly
        // as pendingNoteDeliveryMapper.
        return RallaLioListInteractor(
            dispatchers = stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            vmMapper = RallaLioMapper(
                strings = screenStrings,
                rallaLioUseCase = dependency.rallaLioUseCase,
            ),
            params = dependency.params,
            reducer = RallaLioListStateDispatcher(stateVMInteractorDispatcher.stateDispatcher),
            presenter = presenter,
            listener = dependency.listener,
            deliveryNoteRepo = deliveryNoteRepo,
            makeCCPhoneCall = makeCCPhoneCall,
            rallaLioUseCase = dependency.rallaLioUseCase,
            deliveryNotesAnalytics = deliveryNotesAnalytics,
            porterLocationRepo = porterLocationRepo,
            localStream = localStream
        )
    }

}
