package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.navigation.NavigationLauncher
import ml0.LocationRepository
import stream.LocaleStream
import app.deliverynote2.DeliveryNoteAnalytics
import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.navigation.NavigationLauncher
import stream.LocaleStream
import app.deliverynote2.DeliveryNoteAnalytics
import ur0.QuadeDorDependency
import quadedor.QuadeDorRouter
import ur0.QuadeDorScreenStrings
import vr0.QuadeDorStateReducer
import analytics3.AppConfigRepo
import locale.LocaleModel
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorInteractor
import locale.LocaleModel
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorInteractor
import wr0.QuadeDorPresenter
import zl0.PhoneCallMaker

/**
 * Builds the pending note details screen; the phone call maker, navigation launcher and config
 * repo are only passed through to the router.
 */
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
    ): QuadeDorRouter {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if "pending_notes_details" does not resolve to
        // QuadeDorScreenStrings.
        val stringsScreen =
            stringsRepo.getScreenStrings("pending_notes_details") as QuadeDorScreenStrings
        // The reducer is bound to this build's dispatcher, which the router receives too; both
        // must use the same one.
        val stateReducer = QuadeDorStateReducer(stateDispatcher.stateDispatcher)
        // The interactor shares the dependency's pending notes use case with the rest of the
        // delivery note screens.
        val interactor = QuadeDorInteractor(stringsScreen, dependency.rallaLioUseCase)
        val params = dependency.params
        val listener = dependency.listener
        // Arguments are positional; their order must stay in step with the router's constructor.
        return QuadeDorRouter(
            stateDispatcher,
            interactorCoroutineExceptionHandler,
            stateReducer,
            interactor,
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
