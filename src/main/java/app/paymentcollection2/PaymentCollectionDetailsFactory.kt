/*
 * Builds a payment collection details interactor from its collaborators. It loads the screen
 * strings once and creates one dispatcher bundle. The bundle's state dispatcher goes to a store
 * that serves as the interactor's reducer. The same strings instance feeds both the mapper and the
 * interactor. The dependency's params go to both the store and the interactor, and its listener
 * goes only to the interactor.
 */
package app.paymentcollection2

import coroutine2.InteractorCoroutineExceptionHandler
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import statevm.StateVMInteractorDispatcher
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.view.PaymentCollectionV2Strings
import `in`.porter.kmputils.commons.localization.Locale
import paymentcollection.details.PaymentCollectionDetailsStore
import paymentcollection4.PaymentCollectionMapper
import paymentcollection4.PaymentCollectionView

class PaymentCollectionDetailsFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: PaymentCollectionDetailsDependency,
        presenter: PaymentCollectionView,
        stringsRepo: LocalizationRepository,
    ): PaymentCollectionDetailsInteractor {

        // The cast throws a ClassCastException if the repository returns any other strings type
        // for this key, so the factory fails before building anything.
        val screenString = stringsRepo.getScreenStrings("payment_collection_v2") as PaymentCollectionV2Strings

        val stateVMInteractorDispatcher: StateVMInteractorDispatcher =
            DispatcherFactory.createStateVMInteractorDispatcher()

        // The store gets the state dispatcher from the same bundle that is handed to the
        // interactor below, so both are built on one set of dispatchers.
        val paymentCollectionDetailsStore = PaymentCollectionDetailsStore(
            dependency.params,
            stateVMInteractorDispatcher.stateDispatcher
        )

        val paymentCollectionMapper = PaymentCollectionMapper(strings = screenString)

        return PaymentCollectionDetailsInteractor(
            dispatchers = stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = paymentCollectionDetailsStore,
            vmMapper = paymentCollectionMapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            strings = screenString
        )
    }
}
