/*
 * Assembles the payment status check component around a PaymentDomainImpl that combines two
 * network sources built over the same NetworkClient and JsonProvider.json. build makes the domain
 * first, then a state VM dispatcher set whose stateDispatcher drives the state handler. It takes
 * the listener and params from the single dependency object rather than as separate arguments. No
 * strings repository is used, and view models come from a fresh PaymentStatusCheckVMMapper.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_status_check

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import paymentstatuscheck.PaymentStatusCheckComponent
import miledor.PaymentStatusCheckDependency
import paymentstatuscheckstate.PaymentStatusCheckStateHandler
import paymentstatuscheckview.PaymentStatusCheckPresenter
import uiutility.UiUtility
import paymentdomain.PaymentDomain
import paymentdomain.PaymentDomainImpl
import `in`.porter.driverapp.shared.root.payment_platform.payment_status_check.view.PaymentStatusCheckVMMapper
import `in`.porter.driverapp.shared.root.payment_platform.repos.PaymentDomainMapper
import paymentdatasource.PaymentDataSource
import paymentdatasource.PaymentDataSourceImpl
import stream.LocaleStream
import network.NetworkClient
import paymentremotesource.PaymentRemoteSource
import paymentremotesource.PaymentRemoteSourceImpl
import locale.LocaleModel
import jsonprovider.JsonProvider

class PaymentStatusCheckBuilder {
    /**
     * createStatusApi supplies the data source and createTerminationApi the remote source, and
     * both share httpClient. A new PaymentDomainMapper is created on every call.
     */
    fun createInteractor(httpClient: NetworkClient): PaymentDomain {
        val dataSource = createStatusApi(httpClient = httpClient)
        val remoteSource = createTerminationApi(httpClient = httpClient)
        return PaymentDomainImpl(
            dataSource = dataSource,
            remoteSource = remoteSource,
            domainMapper = PaymentDomainMapper()
        )
    }

    fun createStatusApi(httpClient: NetworkClient): PaymentDataSource = PaymentDataSourceImpl(
        httpClient = httpClient,
        json = JsonProvider.json
    )

    fun createTerminationApi(httpClient: NetworkClient): PaymentRemoteSource = PaymentRemoteSourceImpl(
        httpClient = httpClient,
        json = JsonProvider.json
    )

    /**
     * uiUtility, presenter and localeStream are not used by the builder itself and go straight
     * into the component.
     */
    fun build(
        uiUtility: UiUtility,
        httpClient: NetworkClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        presenter: PaymentStatusCheckPresenter,
        dependency: PaymentStatusCheckDependency,
    ): PaymentStatusCheckComponent {
        // Each build makes its own domain and source instances, so two components built from one
        // client share only the httpClient.
        val interactor = createInteractor(httpClient = httpClient)
        // The component receives stateVm, and only its stateDispatcher goes to
        // PaymentStatusCheckStateHandler, so both sides use one dispatcher.
        val stateVm = StateVmFactory.createStateVMInteractorDispatcher()

        return PaymentStatusCheckComponent(
            stateVm = stateVm,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateManager = PaymentStatusCheckStateHandler(
                stateDispatcher = stateVm.stateDispatcher
            ),
            localeStream = localeStream,
            vmMapper = PaymentStatusCheckVMMapper(),
            presenter = presenter,
            uiUtility = uiUtility,
            listener = dependency.listener,
            params = dependency.params,
            domain = interactor
        )
    }
}
