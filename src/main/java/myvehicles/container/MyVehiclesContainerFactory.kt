/*
 * Assembles a MyVehiclesContainerInteractor with three repositories. Each is made by wrapping a
 * raw API built over an HTTP client with the shared JsonHolder.json. The document and vehicle
 * repositories use httpClient, while the registration-fee repository uses the separate
 * gatewayHttpClient. Each build creates one dispatcher set, which the SimpleStateContainer reducer
 * and the interactor share. The locale stream is taken from the language repository when build
 * runs.
 */
package myvehicles.container

import app.driver.onboarding.OnboardingApi
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerInteractor
import app.registration3.RegistrationFeeGateway
import app.state.simple.SimpleStateContainer
import app.state4.DispatcherFactory
import app.vehicleregistration3.VehicleRegistrationApiFactory
import app.vehicleregistration4.RegistrationFeeConfig
import app.evmelio.EvmeLioRepoFactory
import ixretra.IxreTraFeature
import ixretra.IxreTraMapper
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import io.ktor.client.HttpClient
import language.LocaleManager
import onboarding.api.EvmeLioApiFactory
import onboarding.vehicle.mapping.OnboardingServiceFactory
import evmelio.EvmeLioApi
import vehicle.VehicleApiFactory
import vehicleregistration.repo.VehicleRegistrationRepoFactory

class MyVehiclesContainerFactory {

    /**
     * This builds the onboarding-document repository, which the interactor receives as
     * documentRepo.
     */
    private fun createVehicleApi(
        httpClient: HttpClient
    ): EvmeLioApi {
        val api = EvmeLioApiFactory.create(
            httpClient = httpClient,
            json = JsonHolder.json
        )
        return EvmeLioRepoFactory.create(api)
    }

    /**
     * This returns the onboarding service over the vehicle API, which the interactor receives as
     * vehiclesRepo.
     */
    private fun createVehicleRepository(
        httpClient: HttpClient
    ): OnboardingApi {
        val vehicleApi = VehicleApiFactory.create(
            httpClient = httpClient,
            json = JsonHolder.json
        )
        return OnboardingServiceFactory.create(vehicleApi)
    }

    /**
     * Wraps the raw registration API in a repository; build calls this with gatewayHttpClient, so
     * fee requests never go through the main httpClient.
     */
    private fun createGatewayApi(httpClient: HttpClient): RegistrationFeeGateway {
        val api = VehicleRegistrationApiFactory.create(httpClient, JsonHolder.json)
        return VehicleRegistrationRepoFactory.create(api)
    }

    /**
     * Every call runs all three create helpers again and makes a new dispatcher set, so no
     * repository or dispatcher is reused between interactors built by this factory itself. Both
     * HTTP clients must be supplied even when they are the same object.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: MyVehiclesContainerDependency,
        httpClient: HttpClient,
        gatewayHttpClient: HttpClient,
        regFeePlatformDep: RegistrationFeeConfig,
        appLanguageRepository: LocaleManager,
        presenter: IxreTraFeature
    ): MyVehiclesContainerInteractor {
        // The reducer takes this set's interactorDispatcher, matching the invoice list factory but
        // not the training factory, which passes stateDispatcher.
        val stateDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The whole dependency goes through as dependency, so listener, params and onboardingAnalytics
        // all reach the interactor.
        return MyVehiclesContainerInteractor(
            dispatchers = stateDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = SimpleStateContainer(stateDispatchers.interactorDispatcher),
            dependency = dependency,
            documentRepo = createVehicleApi(httpClient),
            vehiclesRepo = createVehicleRepository(httpClient),
            regFeePlatformDep = regFeePlatformDep,
            vehicleRegistrationRepo = createGatewayApi(gatewayHttpClient),
            localStream = appLanguageRepository.provideLocaleStream(),
            presenter = presenter,
            vmMapper = IxreTraMapper()
        )
    }
}
