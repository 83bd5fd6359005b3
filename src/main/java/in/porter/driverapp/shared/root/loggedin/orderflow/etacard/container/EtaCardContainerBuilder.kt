/*
 * Creates the ETA card container's router together with its API. createApi layers a provider-built
 * API over a network API made from the given HttpClient and the shared JsonConfig.json. build
 * creates a scope and calls createApi. It then hands the API, an interactor holder and the
 * location sources to EtaCardContainerRouter, along with the presenter and a view-model mapper.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.container

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.container.view.EtaCardContainerVMMapper
import etacardcontainerflow.EtaCardContainerDependency
import etacardcontainerflow.EtaCardContainerRouter
import location.LocationRepository
import stream.LocaleStream
import etacardcontainerstate.EtaCardContainerInteractorHolder
import etacardcontainerview.EtaCardContainerPresenter
import etacardcontainerapi.EtaCardContainerApiProvider
import etacardcontainerapi.EtaCardContainerNetworkApiProvider
import io.ktor.client.HttpClient
import etacardcontainerdata.EtaCardContainerApi
import location.provider.OneTimeLatLongFetcher
import locale.LocaleModel
import serialization.JsonConfig

class EtaCardContainerBuilder {
    fun createApi(httpClient: HttpClient): EtaCardContainerApi {
        // The network layer is given the shared JsonConfig.json, so whatever that instance is
        // configured with applies to these calls too.
        val networkApi = EtaCardContainerNetworkApiProvider.create(
            httpClient = httpClient,
            json = JsonConfig.json
        )

        return EtaCardContainerApiProvider.create(networkApi)
    }

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: EtaCardContainerDependency,
        httpClient: HttpClient,
        locationRepo: LocationRepository,
        oneTimeLatLongFetcher: OneTimeLatLongFetcher,
        localStream: LocaleStream<LocaleModel>,
        presenter: EtaCardContainerPresenter
    ): EtaCardContainerRouter {
        val scope = StateVmFactory.createStateVMInteractorDispatcher()

        return EtaCardContainerRouter(
            scope,
            interactorCoroutineExceptionHandler,
            EtaCardContainerInteractorHolder(scope.interactorDispatcher),
            dependency,
            createApi(httpClient),
            locationRepo,
            oneTimeLatLongFetcher,
            localStream,
            presenter,
            EtaCardContainerVMMapper()
        )
    }
}
