/*
 * Assembles the order-accepted interactor from injected collaborators. A fresh dispatcher set
 * feeds a new state holder, and the screen's strings are loaded under the "order_accepted" key and
 * wrapped as the view-model mapper. These, the presenter and the dependency's params and listener
 * go into the interactor, along with an analytics helper built from the event recorder and three
 * values read from the params.
 */
package order.accepted

import ixdatia.analytics.AcceptOrderAnalytics
import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.orderaccepted.OrderAcceptedStateHolder
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted.OrderAcceptedInteractor
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted.view.OrderAcceptedStrings
import `in`.porter.kmputils.commons.localization.Locale
import orderaccepted2.OrderAcceptedPresenter
import orderaccepted2.OrderAcceptedStringsProvider
import app.orderdetails2.OrderDetailsSource

internal class OrderAcceptedBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: OrderAcceptedDependency,
        presenter: OrderAcceptedPresenter,
        getDriverOrderDetailsUseCase: OrderDetailsSource,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
    ): OrderAcceptedInteractor {

        // Each build call makes its own dispatchers, and the state holder takes its state
        // dispatcher from this same set so it matches the one the interactor receives.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val stateHolder = OrderAcceptedStateHolder(dispatchers.stateDispatcher)

        // The type argument selects which strings type the repository returns, and run passes that
        // result into the provider's constructor.
        val stringsProvider: OrderAcceptedStringsProvider =
            stringsRepo.getScreenStrings<OrderAcceptedStrings>("order_accepted")
                .run(::OrderAcceptedStringsProvider)

        return OrderAcceptedInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            vmMapper = stringsProvider,
            reducer = stateHolder,
            presenter = presenter,

            params = dependency.params,
            listener = dependency.listener,

            getDriverOrderDetails = getDriverOrderDetailsUseCase,
            acceptOrderV2Analytics = AcceptOrderAnalytics(
                eventRecorder = eventRecorder,
                details = dependency.params.acceptOrderDetails,
                sentTs = dependency.params.notificationSentTs,
                overlayFlow = dependency.params.overlayFlow
            )
        )
    }
}
