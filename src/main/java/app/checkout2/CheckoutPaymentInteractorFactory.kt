/*
 * Builds a checkout payment interactor from the caller's collaborators plus plumbing it creates
 * itself: a fresh dispatcher set, a state store and a view-model mapper. From the dependency, only
 * params, listener and alertDialog reach the interactor.
 */
package app.checkout2

import app.checkout2.viewmodel.CheckoutPaymentModel
import app.checkout2.viewmodel.CheckoutViewModelMapper
import app.state12.StateStore
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.payments.vendors.checkout.CheckoutPaymentInteractor
import kotlinx.coroutines.flow.Flow
import payments.PaymentAnalyticsRecorder

class CheckoutPaymentInteractorFactory {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: CheckoutPaymentModel,
        dependency: CheckoutPaymentDependency,
        analytics: PaymentAnalyticsRecorder
    ): CheckoutPaymentInteractor {
        // Each build call creates new dispatchers, so separately built interactors share no
        // dispatcher or store.
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The store runs on this same set's state dispatcher and is passed to the interactor as
        // its reducer.
        val store = StateStore(dispatcher.stateDispatcher)
        val viewModelMapper = CheckoutViewModelMapper()
        return CheckoutPaymentInteractor(
            dispatchers = dispatcher,
            exceptionHandler = exceptionHandler,
            reducer = store,
            vmMapper = viewModelMapper,
            localeStream = localeStream,
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener,
            analytics = analytics,
            alertDialog = dependency.alertDialog
        )
    }
}
