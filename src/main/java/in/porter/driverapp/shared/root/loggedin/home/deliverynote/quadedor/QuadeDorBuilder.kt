/*
 * Builds the pending note details screen: build resolves the pending_notes_details strings,
 * creates a state dispatcher, a reducer on its state side and a mapper over the strings and the
 * dependency's use case, then returns a QuadeDorInteractor that receives them with the caller's
 * presenter, config, phone-call, navigation, analytics, location and locale collaborators. The
 * reducer and the interactor share one dispatcher, and every call to build makes a new one.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor

import app.localization2.LocalizationRepository as StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.navigation.NavigationLauncher
import app.location7.LocationRepo as LocationRepository
import kotlinx.coroutines.flow.Flow as LocaleStream
import deliverynote2.DeliveryNoteActions as DeliveryNoteAnalytics
import quadedor.QuadeDorDependency
import noteview.PendingNoteDetailsVmMapper
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorStrings as QuadeDorScreenStrings
import notestate.PendingNoteDetailsReducer as QuadeDorStateReducer
import analytics3.AppConfigRepo
import `in`.porter.kmputils.commons.localization.Locale as LocaleModel
import presenter.PendingNoteActions as QuadeDorPresenter
import app.shared.model.CustomerCareListener as PhoneCallMaker

class QuadeDorBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: QuadeDorDependency,
        presenter: QuadeDorPresenter,
        makeCCPhoneCall: PhoneCallMaker,
        navigationLauncher: NavigationLauncher,
        appConfigRepo: AppConfigRepo,
        deliveryNotesAnalytics: DeliveryNoteAnalytics,
        locationRepo: LocationRepository,
        stringsRepo: StringsRepository,
        localStream: LocaleStream<LocaleModel>
    ): QuadeDorInteractor {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if "pending_notes_details" does not resolve to
        // QuadeDorScreenStrings.
        val stringsScreen =
            stringsRepo.getScreenStrings("pending_notes_details") as QuadeDorScreenStrings
        val stateReducer = QuadeDorStateReducer(stateDispatcher.stateDispatcher)
        // The mapper is the only place the dependency's use case is passed on; the interactor gets
        // params and listener but not the use case itself.
        val vmMapper = PendingNoteDetailsVmMapper(stringsScreen, dependency.rallaLioUseCase)
        val params = dependency.params
        val listener = dependency.listener
        // Arguments are positional; this order, with the reducer before the mapper and the
        // presenter before the listener, must stay in step with the QuadeDorInteractor
        // constructor.
        return QuadeDorInteractor(
            stateDispatcher,
            interactorCoroutineExceptionHandler,
            stateReducer,
            vmMapper,
            presenter,
            listener,
            params,
            appConfigRepo,
            makeCCPhoneCall,
            navigationLauncher,
            deliveryNotesAnalytics,
            locationRepo,
            localStream
        )
    }
}
