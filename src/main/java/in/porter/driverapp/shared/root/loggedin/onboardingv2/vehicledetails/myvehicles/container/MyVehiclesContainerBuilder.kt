/*
 * Assembles the my-vehicles container by wiring the caller's exception handler, parent dependency,
 * platform dependency, language stream and presenter together with network-backed services built
 * here. Each build call creates one state VM interactor dispatcher and shares it between the
 * container and its ContainerInteractor. The create helpers each pair an API factory with a
 * service or repository factory over JsonConfig.json, and build calls each of them once.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container

import gatewayfactory.GatewayRepositoryFactory
import gatewayapi.GatewayRepositoryApiFactory
import gateway.GatewayRepository
import statevm.StateVmFactory
import mivonex.VehicleRepositoryFactory
import coroutine2.InteractorCoroutineExceptionHandler
import mivonex.VehicleRepositoryFactory
import coroutine2.InteractorCoroutineExceptionHandler
import vehiclerepoapi.VehicleRepositoryApiFactory
import mivonex.VehicleRepository
import vehicleregistration.RegistrationFeePlatformDependency
import vehicleservice.VehicleService
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.view.MyVehiclesContainerVMMapper
import myvehiclescontainer.MyVehiclesContainer
import myvehicles.container.MyVehiclesContainerDependency
import app.alrarex.ContainerInteractor
import containerpresenter.MyVehiclesContainerPresenter
import language.AppLanguageRepository
import io.ktor.client.HttpClient
import vehicleservicefactory.VehicleServiceFactory
import vehicle.VehicleApiFactory
import jsonconfig.JsonConfig

class MyVehiclesContainerBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: MyVehiclesContainerDependency,
        httpClient: HttpClient,
        gatewayHttpClient: HttpClient,
        regFeePlatformDep: RegistrationFeePlatformDependency,
        appLanguageRepository: AppLanguageRepository,
        presenter: MyVehiclesContainerPresenter
    ): MyVehiclesContainer {
        // Created anew on every build. The container receives the whole object, while the
        // interactor only receives its interactorDispatcher half.
        val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The vehicle service and the vehicle repository both go over httpClient, and only the
        // gateway repository uses gatewayHttpClient. Swapping the two client arguments would send
        // gateway calls through the other client.
        return MyVehiclesContainer(
                stateVmInteractorDispatcher = stateVmInteractorDispatcher,
                exceptionHandler = interactorCoroutineExceptionHandler,
                interactor = ContainerInteractor(
                    stateVmInteractorDispatcher.interactorDispatcher
                ),
                parentDeps = dependency,
                vehicleService = createVehicleService(httpClient),
                repository = createRepository(httpClient),
                regFeePlatformDep = regFeePlatformDep,
                gatewayRepository = createGatewayRepository(gatewayHttpClient),
                languageStream = appLanguageRepository.provideLocaleStream(),
                presenter = presenter,
                mapper = MyVehiclesContainerVMMapper()
            )
    }

    /**
     * Wraps the gateway API client in a GatewayRepository. build passes the separate gateway HTTP
     * client here.
     */
    fun createGatewayRepository(httpClient: HttpClient): GatewayRepository {
        return GatewayRepositoryFactory.create(
                GatewayRepositoryApiFactory.create(httpClient, JsonConfig.json)
            )
    }

    fun createVehicleService(httpClient: HttpClient): VehicleService {
        return VehicleServiceFactory.create(
                VehicleApiFactory.create(httpClient, JsonConfig.json)
            )
    }

    /**
     * Same shape as createVehicleService, but it yields a VehicleRepository through
     * VehicleRepositoryApiFactory.
     */
    fun createRepository(httpClient: HttpClient): VehicleRepository {
        return VehicleRepositoryFactory.create(
                VehicleRepositoryApiFactory.create(httpClient, JsonConfig.json)
            )
    }
}
