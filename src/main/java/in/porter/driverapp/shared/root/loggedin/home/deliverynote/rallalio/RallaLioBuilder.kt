/*
 * Wires up one RallaLio screen. Each build call makes a fresh state dispatcher, a state store that
 * writes into it and a use case. It then passes these, with the caller's collaborators, to a new
 * RallaLioRouter and returns it. The builder keeps no state between calls.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio

import strings.StringsRepository
import notesrouter.RallaLioDependency
import rallalio.RallaLioRouter
import notesstate.PendingNotesStateStore
import statevm.StateVmFactory
import statevm.StateVMInteractorDispatcher
import notesview.PendingNotesPresenter
import notesview.PendingNotesUseCaseHolder
import coroutine2.InteractorCoroutineExceptionHandler
import notesconfig.DeliveryNoteFeatureFlag
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.usecase.RallaLioUseCase
import notesrepo.DeliveryNoteRepository
import app.deliverynote2.DeliveryNoteAnalytics

internal class RallaLioBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: RallaLioDependency,
        presenter: PendingNotesPresenter,
        deliveryNoteRepo: DeliveryNoteRepository,
        deliveryNoteAnalytics: DeliveryNoteAnalytics,
        stringsRepo: StringsRepository,
        isDeliveryNoteFeatureEnabled: DeliveryNoteFeatureFlag,
    ): RallaLioRouter {
        // Typed on RallaLioState. The router receives this whole dispatcher, while the store below
        // receives only its stateDispatcher side, so both are tied to this one dispatcher
        // instance.
        val interactorDispatcher: StateVMInteractorDispatcher<RallaLioState> =
            StateVmFactory.createStateVMInteractorDispatcher<RallaLioState>()

        val stateHolder = PendingNotesStateStore(interactorDispatcher.stateDispatcher)

        // A single RallaLioUseCase instance is shared: it is wrapped by the holder and also given
        // to the router directly as rallaLioUseCase, so both reach the same object.
        val pnuc = RallaLioUseCase()
        val useCaseHolder = PendingNotesUseCaseHolder(pnuc)

        // Only params is taken out of dependency. Every other argument is forwarded unchanged,
        // with stringsRepo passed under the name stringsRepository.
        return RallaLioRouter(
            interactorDispatcher = interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateHolder = stateHolder,
            useCaseHolder = useCaseHolder,
            presenter = presenter,
            params = dependency.params,
            deliveryNoteRepo = deliveryNoteRepo,
            rallaLioUseCase = pnuc,
            deliveryNoteAnalytics = deliveryNoteAnalytics,
            isDeliveryNoteFeatureEnabled = isDeliveryNoteFeatureEnabled,
            stringsRepository = stringsRepo
        )
    }
}
