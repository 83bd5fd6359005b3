/*
 * Wires the payment history container interactor. Listener and params are passed in directly
 * instead of through a dependency object, and the AppUser is handed straight to the interactor.
 * Data flows from an HTTP service typed as PaymentHistoryRepository into PaymentHistoryDomainImpl.
 * That domain uses a history mapper layered over PaymentDomainMapper, and a
 * PaymentHistoryDomainAdapter wraps it before it reaches the interactor. As in the other builders,
 * one dispatcher feeds both the interactor and the state store.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_history.container

import `in`.porter.driverapp.shared.root.payment_platform.payment_history.container.view.PaymentHistoryContainerVMMapper
import `in`.porter.driverapp.shared.root.payment_platform.repos.PaymentDomainMapper
import app.data.AppUser
import io.ktor.client.HttpClient
import coroutine2.InteractorCoroutineExceptionHandler
import app.data.AppUser
import coroutine2.InteractorCoroutineExceptionHandler
import json.JsonProvider
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import paymenthistory.PaymentHistoryContainerInteractorMP
import app.payment.history.PaymentHistoryContainerListener
import app.payment.history.PaymentHistoryContainerParams
import paymenthistory.PaymentHistoryStrings
import paymenthistoryadapter.PaymentHistoryDomainAdapter
import paymenthistorydomain.PaymentHistoryDomain
import paymenthistorydomain.PaymentHistoryDomainImpl
import paymenthistorydomain.PaymentHistoryDomainMapper
import paymenthistorypresenter.PaymentHistoryContainerPresenter
import paymenthistoryservice.PaymentHistoryHttpService
import payment.history.repo.PaymentHistoryRepository
import paymenthistorystate.PaymentHistoryStateStore
import statevm.StateVmFactory
import strings.StringsRepository

class PaymentHistoryContainerBuilder {
    fun build(
        httpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: PaymentHistoryContainerPresenter,
        listener: PaymentHistoryContainerListener,
        params: PaymentHistoryContainerParams,
        stringsRepo: StringsRepository,
        appUser: AppUser
    ): PaymentHistoryContainerInteractorMP {
        // The remote source is built first because the domain takes it as its repository. Any
        // other PaymentHistoryRepository, such as MockPaymentHistoryPageService, can be passed to
        // createHistoryDomain in its place.
        val domain = createHistoryDomain(createHistoryRemoteSource(httpClient))
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws if the object stored under "payment_history_container" is not a
        // PaymentHistoryStrings.
        val strings = stringsRepo.getScreenStrings("payment_history_container") as PaymentHistoryStrings

        // The interactor never receives the PaymentHistoryDomain itself, only the adapter that
        // wraps it, and the state store shares the dispatcher's stateDispatcher.
        return PaymentHistoryContainerInteractorMP(
            dispatcher = stateVMInteractorDispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateStore = PaymentHistoryStateStore(stateVMInteractorDispatcher.stateDispatcher),
            viewModelStateMapper = PaymentHistoryContainerVMMapper(),
            presenter = presenter,
            listener = listener,
            params = params,
            domain = PaymentHistoryDomainAdapter(domain),
            strings = strings,
            appUser = appUser
        )
    }

    fun createHistoryRemoteSource(httpClient: HttpClient): PaymentHistoryRepository {
        return PaymentHistoryHttpService(httpClient = httpClient, json = JsonProvider.json)
    }

    fun createHistoryDomain(repository: PaymentHistoryRepository): PaymentHistoryDomain {
        // The history mapper is built on top of PaymentDomainMapper, the same mapper type the
        // payment platform container gives to PaymentDomainImpl.
        return PaymentHistoryDomainImpl(repository, PaymentHistoryDomainMapper(PaymentDomainMapper()))
    }
}
