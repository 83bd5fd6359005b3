/*
 * Assembles an OnboardingContainerInteractor from the HTTP client, locale stream, analytics
 * trackers and a dependency bundle. build creates one set of state dispatchers. It gives that
 * set's state dispatcher to a new StateHolder, which serves as the reducer, and passes the whole
 * set to the interactor. Two repositories are built over the same HttpClient and the shared
 * JsonHolder.json. One serves the onboarding API, and the other serves owner details and also
 * wraps a vehicle API. The analytics wrapper receives the onboardee id from the dependency params.
 */
package onboarding.container

import analytics14.AnalyticsTracker
import app.invoice.viewmodel2.InvoiceListViewModelMapper
import app.invoice.viewmodel2.InvoiceListViewModelSource
import app.evmelio.EvmeLioRepoFactory
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.container.OnboardingContainerInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import onboarding.analytics.OnboardingAnalyticsImpl
import onboarding.api.EvmeLioApiFactory
import onboarding.owner.DaltaLixServiceFactory
import evmelio.EvmeLioApi
import ownerdetails.OwnerRepositoryFactory
import daltalix.DaltaLixService
import analytics10.AnalyticsTracker as SharedAnalyticsTracker
import state.holder.StateHolder
import vehicle.VehicleApiFactory

/**
 * Holds no state; each build call creates a new dispatcher set, holder, view-model mapper and
 * repositories.
 */
internal class OnboardingContainerFactory {

    fun build(
        httpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: OnboardingContainerDependency,
        presenter: InvoiceListViewModelSource,
        analytics: AnalyticsTracker,
        sharedAnalytics: SharedAnalyticsTracker,
    ): OnboardingContainerInteractor {
        // The StateHolder below runs on this set's stateDispatcher, and the same set goes to the
        // interactor.
        val stateVMDispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val holder = StateHolder(stateVMDispatchers.stateDispatcher)
        val viewModelMapper = InvoiceListViewModelMapper()
        val params = dependency.params
        val listener = dependency.listener
        // The onboardee id is fixed into the analytics wrapper at build time, taken from the
        // params rather than passed separately.
        val onboardingContainerAnalytics = createOnboardingAnalytics(analytics, sharedAnalytics, params.onboardeeId)
        val evmeLioApi = createOnboardingRepository(httpClient)
        val daltaLixService = createOwnerRepository(httpClient)
        return OnboardingContainerInteractor(
            dispatchers = stateVMDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = holder,
            vmMapper = viewModelMapper,
            presenter = presenter,
            listener = listener,
            params = params,
            evmeLioRepo = evmeLioApi,
            ownerDetailsRepo = daltaLixService,
            onboardingAnalytics = onboardingContainerAnalytics
        )
    }

    private fun createOnboardingAnalytics(
        analytics: AnalyticsTracker,
        sharedAnalytics: SharedAnalyticsTracker,
        onboardeeId: String
    ): OnboardingAnalyticsImpl = OnboardingAnalyticsImpl(
        analytics = analytics,
        sharedAnalytics = sharedAnalytics,
        onboardeeId = onboardeeId
    )

    private fun createOnboardingRepository(httpClient: HttpClient): EvmeLioApi {
        // Builds the raw API with the shared JsonHolder.json, then wraps it in a repository that
        // is also typed as EvmeLioApi.
        val evmeLioApi = EvmeLioApiFactory.create(httpClient, JsonHolder.json)
        return EvmeLioRepoFactory.create(evmeLioApi)
    }

    /**
     * Combines the owner service and the vehicle API, both decoding with JsonHolder.json, into one
     * owner repository typed as DaltaLixService.
     */
    private fun createOwnerRepository(httpClient: HttpClient): DaltaLixService {
        val daltaLixService = DaltaLixServiceFactory.create(httpClient, JsonHolder.json)
        val driverVehicleApi = VehicleApiFactory.create(httpClient, JsonHolder.json)
        return OwnerRepositoryFactory.create(
            service = daltaLixService,
            vehiclesService = driverVehicleApi
        )
    }
}
