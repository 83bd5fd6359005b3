/*
 * Assembles the payment platform container interactor from caller-supplied infrastructure and
 * collaborators it builds itself. build first creates a repository tied to
 * dependency.params.paymentId. It then creates one state/VM dispatcher whose stateDispatcher also
 * backs the state store. It loads the screen strings and casts them to PaymentStrings. Last, it
 * builds a domain that pairs a data source and a remote source over the same HttpClient and
 * JsonProvider.json. The create helpers are public and construct a new object on every call.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

import `in`.porter.driverapp.shared.root.payment_platform.container.view.PaymentPlatformContainerVMMapper
import `in`.porter.driverapp.shared.root.payment_platform.repos.PaymentDomainMapper
import analytics.Analytics
import io.ktor.client.HttpClient
import coroutine2.InteractorCoroutineExceptionHandler
import coroutine2.InteractorCoroutineExceptionHandler
import json.JsonProvider
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import paymentdata.PaymentDataSource
import paymentdata.PaymentDataSourceImpl
import paymentdomain.PaymentDomain
import paymentdomain.PaymentDomainImpl
import payment.PaymentDependency
import paymentplatform.PaymentRepository
import paymentplatform.PaymentRepositoryImpl
import paymentplatform.PaymentStrings
import paymentpresenter.PaymentPlatformPresenter
import paymentremote.PaymentRemoteSource
import paymentremote.PaymentRemoteSourceImpl
import paymentstate.PaymentPlatformStateStore
import statevm.StateVmFactory
import strings.StringsRepository
import uiutility.UiUtility

class PaymentPlatformContainerBuilder {
    fun build(
        httpClient: HttpClient,
        uiUtility: UiUtility,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: PaymentPlatformPresenter,
        dependency: PaymentDependency,
        analytics: Analytics,
        stringsRepo: StringsRepository
    ): PaymentPlatformContainerInteractor {
        // The repository receives the payment id from dependency.params at build time, the same
        // params object later passed to the interactor.
        val paymentRepository = createRepository(dependency.params.paymentId, analytics)
        // This one dispatcher is used twice: the interactor receives it whole and the state store
        // receives its stateDispatcher, so both run on the same dispatcher instance.
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws if the repository returns an object of any other type for the
        // "payment_container" key, so the key and the strings class must stay paired.
        val strings = stringsRepo.getScreenStrings("payment_platform_container") as PaymentStrings
        return PaymentPlatformContainerInteractor(
            dispatcher = stateVMInteractorDispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateStore = PaymentPlatformStateStore(stateVMInteractorDispatcher.stateDispatcher),
            viewModelStateMapper = PaymentPlatformContainerVMMapper(),
            presenter = presenter,
            uiUtility = uiUtility,
            strings = strings,
            listener = dependency.listener,
            params = dependency.params,
            domain = createDomain(httpClient),
            repository = paymentRepository
        )
    }

    fun createRepository(paymentId: String, analytics: Analytics): PaymentRepository {
        return PaymentRepositoryImpl(paymentId, analytics)
    }

    /**
     * The data source and the remote source are built from the same HttpClient and the shared
     * JsonProvider.json, and PaymentDomainMapper is created fresh for each domain.
     */
    fun createDomain(httpClient: HttpClient): PaymentDomain {
        return PaymentDomainImpl(
            dataSource = createDataSource(httpClient),
            remoteSource = createRemoteSource(httpClient),
            mapper = PaymentDomainMapper()
        )
    }

    fun createDataSource(httpClient: HttpClient): PaymentDataSource {
        return PaymentDataSourceImpl(httpClient, JsonProvider.json)
    }

    fun createRemoteSource(httpClient: HttpClient): PaymentRemoteSource {
        return PaymentRemoteSourceImpl(httpClient, JsonProvider.json)
    }
}
