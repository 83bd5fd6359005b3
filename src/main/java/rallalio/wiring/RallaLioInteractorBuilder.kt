package rallalio.wiring

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import deliverynote2.DeliveryNoteActions
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import obmebex.PendingDeliveryNoteMapper
import velrevan.RallaLioViewModel
import zalvilia.RallaLioMapper
import zalvilia.RallaLioInteractor as RallaLioPresenter

class RallaLioInteractorBuilder {

    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: SharedDependency,
        presenter: RallaLioPresenter,
        deliveryNoteRepo: DeliveryNoteRepo,
        deliveryNoteActions: DeliveryNoteActions,
        stringsRepository: LocalizationRepository,
        locale: Flow<Locale>,
    ): RallaLioInteractor {
        // The view model runs on the state dispatcher of the same set the interactor gets.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException unless "pending_notes" resolves to RallaLioStrings.
        val strings = stringsRepository.getScreenStrings("pending_notes") as RallaLioStrings
        // One mapper goes both into the VM mapper and to the interactor, which hands it to the list.
        val rallaLioUseCase = PendingDeliveryNoteMapper()
        return RallaLioInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = exceptionHandler,
            reducer = RallaLioViewModel(dispatchers.stateDispatcher),
            vmMapper = RallaLioMapper(strings = strings, rallaLioUseCase = rallaLioUseCase),
            presenter = presenter,
            params = dependency.params,
            deliveryNoteRepo = deliveryNoteRepo,
            rallaLioUseCase = rallaLioUseCase,
            deliveryNotesAnalytics = deliveryNoteActions,
            localeStream = locale,
        )
    }
}
