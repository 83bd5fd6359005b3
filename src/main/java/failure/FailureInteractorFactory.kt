/*
 * Assembles a FailureInteractor from collaborators passed in by the caller plus several it creates
 * itself: a dispatcher set, localized failure strings, a state view model, a view-model mapper and
 * screen analytics. The view model runs on the dispatcher's state dispatcher and becomes the
 * reducer. The mapper combines the strings with an error-message resolver, and everything is
 * handed to the interactor by name.
 */
package failure

import app.emptystate2.EmptyStateViewModel
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import analytics7.EventRecorder2 as EventRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import app.device2.ThrottleGate
import failure2.FailureActions
import failure2.FailureVmMapper
import failurescreen.FailureScreenAnalytics
import `in`.porter.driverapp.shared.root.base.failure.FailureInteractor
import `in`.porter.driverapp.shared.root.base.failure.FailureStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import networkevents.NoNetworkAnalytics
import root.config.ErrorMessageResolver

class FailureInteractorFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: FailureActions,
        listener: FailureListener,
        params: FailureParams,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
        noNetworkLayoutAnalytics: NoNetworkAnalytics,
        exponentialThrottleUseCase: ThrottleGate,
        eventRecorder: EventRecorder
    ): FailureInteractor {
        val dispatcher: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // Strings are looked up under the "failure" key, and the declared FailureStrings type
        // fixes what the lookup returns.
        val strings: FailureStrings = stringsRepo.getScreenStrings("failure")
        // The view model is given to the interactor as its reducer, so its state changes run on
        // the state dispatcher.
        val viewModel: EmptyStateViewModel = EmptyStateViewModel(dispatcher.stateDispatcher)
        // One repository feeds both the screen strings and the ErrorMessageResolver, so both read
        // from the same localization source.
        val vmMapper: FailureVmMapper = FailureVmMapper(strings, ErrorMessageResolver(stringsRepo))
        val analytics: FailureScreenAnalytics = FailureScreenAnalytics(eventRecorder = eventRecorder)

        return FailureInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = viewModel,
            vmMapper = vmMapper,
            presenter = presenter,
            params = params,
            listener = listener,
            localeStream = localeStream,
            noNetworkLayoutAnalytics = noNetworkLayoutAnalytics,
            exponentialThrottleUseCase = exponentialThrottleUseCase,
            analytics = analytics
        )
    }
}
