/*
 * Wires a GarvoTixContainerInteractor from the caller's collaborators plus a few objects it
 * creates itself: a report repository over the given HttpClient, a state dispatcher, a
 * ContainerStateSource and a view-model mapper. build calls createReportRepository first and then
 * creates the dispatcher. The state source is bound to that dispatcher's stateDispatcher, so the
 * state source and the interactor work against one dispatcher object. Nothing is cached: each
 * build call yields new objects, and every argument is handed through unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.view.GarvoTixContainerVMMapper
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.VeldeNorReportMapper
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerInteractor
import app.obvovio.container.GarvoTixContainerListener
import app.obvovio.container.GarvoTixContainerParams
import app.paymentcontainer.state.ContainerStateSource
import m21.GarvoTixContainerPresenter
import stream.LocaleStream
import stream.LocaleStream
import io.ktor.client.HttpClient
import s21.ReportRepository
import s21.ReportRepositoryImpl
import t21.VeldeNorReportService
import t21.ReportDataSource
import locale.LocaleModel
import wl1.StringMapper
import yj0.JsonProvider

class GarvoTixContainerBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: GarvoTixContainerPresenter,
        listener: GarvoTixContainerListener,
        params: GarvoTixContainerParams,
        httpClient: HttpClient,
        stringMapper: StringMapper,
    ): GarvoTixContainerInteractor {
        // Built before the dispatcher but independent of it; the repository chain needs only the
        // HttpClient.
        val reportRepository = createReportRepository(httpClient)
        // A fresh dispatcher is made on each build call; the state source below must take this
        // same instance's stateDispatcher.
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val stateSource = ContainerStateSource(stateVMInteractorDispatcher.stateDispatcher)
        val vmMapper = GarvoTixContainerVMMapper()

        return GarvoTixContainerInteractor(
            stateVmInteractorDispatcher = stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateSource = stateSource,
            vmMapper = vmMapper,
            presenter = presenter,
            params = params,
            reportRepository = reportRepository,
            listener = listener,
            stringMapper = stringMapper
        )
    }

    /**
     * Chain is service, then data source with VeldeNorReportMapper, then repository; the
     * mapper turns service replies into report models before the repository sees them.
     */
    fun createReportRepository(httpClient: HttpClient): ReportRepository {
        // The JSON configuration comes from JsonProvider, not from the caller, so every service
        // built here uses the same one.
        val service = VeldeNorReportService(httpClient, JsonProvider.json)
        val reportDataSource = ReportDataSource(service, VeldeNorReportMapper())
        return ReportRepositoryImpl(reportDataSource)
    }
}
