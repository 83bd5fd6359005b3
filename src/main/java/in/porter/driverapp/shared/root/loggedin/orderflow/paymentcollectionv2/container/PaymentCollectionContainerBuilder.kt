/*
 * Assembles a PaymentCollectionContainerInteractor from the caller's exception handler, locale
 * stream, dependency and presenter, creating new dispatchers, a store and a mapper on every build
 * call. The dependency's params go to both the store and the interactor, while its listener goes
 * only to the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container

import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.DispatcherFactory
import paymentcollection3.PaymentCollectionStore
import app.paymentcollection.PaymentCollectionMapper
import app.paymentcollection.PaymentCollectionOutput

class PaymentCollectionContainerBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: PaymentCollectionContainerDependency,
        presenter: PaymentCollectionOutput
    ): PaymentCollectionContainerInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The store gets dispatchers.stateDispatcher, taken from the same dispatchers object that
        // is handed to the interactor below.
        val store = PaymentCollectionStore(
            params = dependency.params,
            stateDispatcher = dispatchers.stateDispatcher
        )
        val mapper = PaymentCollectionMapper()
        // The store is wired in as the interactor's reducer.
        return PaymentCollectionContainerInteractor(
            dispatchers = dispatchers,
            reducer = store,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            vmMapper = mapper,
            params = dependency.params,
            listener = dependency.listener,
            presenter = presenter
        )
    }
}
