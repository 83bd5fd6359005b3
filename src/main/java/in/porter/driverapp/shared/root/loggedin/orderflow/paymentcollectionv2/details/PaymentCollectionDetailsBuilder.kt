/*
 * Builds the payment collection details interactor from the same "payment_collection_v2" strings
 * as the collect screen. One dispatcher holder serves as the interactor's scope holder, and
 * through its stateDispatcher it also serves the state provider. The dependency's params reach
 * both the state provider and the interactor, and its listener goes to the interactor alone.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import app.paymentcollection2.PaymentCollectionDetailsDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsInteractor
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import app.paymentcollection2.PaymentCollectionDetailsDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsInteractor
import paymentcollectiondetailsstate.PaymentCollectionDetailsStateProvider
import paymentcollectiondetailsview.PaymentCollectionDetailsPresenter
import paymentcollectiondetailsview.PaymentCollectionDetailsStringMapper
import locale.LocaleModel
import paymentcollectionstrings.PaymentCollectionStrings

class PaymentCollectionDetailsBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: PaymentCollectionDetailsDependency,
        presenter: PaymentCollectionDetailsPresenter,
        stringsRepo: StringsRepository
    ): PaymentCollectionDetailsInteractor {
        // The cast throws if the repository returns a type other than PaymentCollectionStrings, so
        // build fails before any interactor exists.
        val screenStrings = stringsRepo.getScreenStrings("payment_collection_v2") as PaymentCollectionStrings
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // screenStrings goes to the string mapper and is also passed directly as
        // paymentCollectionStrings, so the mapper and the interactor hold one strings object.
        // Likewise, dependency.params is handed to both the state provider and the interactor.
        return PaymentCollectionDetailsInteractor(
            scopeHolder = stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateProvider = PaymentCollectionDetailsStateProvider(
                paymentCollectionParams = dependency.params,
                stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
            ),
            stringMapper = PaymentCollectionDetailsStringMapper(screenStrings = screenStrings),
            presenter = presenter,
            listener = dependency.listener,
            paymentCollectionParams = dependency.params,
            paymentCollectionStrings = screenStrings
        )
    }
}
