/*
 * Fetches the driver's order details once when the interactor becomes active and fetches them
 * again on each retry click from the presenter, each in its own coroutine. Every fetch writes
 * Failed or Fetched into the reducer's order-details state. A fetch that returns an order passes
 * it to the listener. Both paths read currState.retryCount, and only the retry path raises it.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted

import order.accepted.OrderAcceptedListener
import order.accepted.OrderAcceptedParams
import app.orderaccepted2.OrderAcceptedRouter
import ixdatia.analytics.AcceptOrderAnalytics
import app.orderaccepted.OrderAcceptedState
import app.orderaccepted.OrderAcceptedStateHolder
import orderaccepted2.OrderAcceptedPresenter
import orderaccepted2.OrderAcceptedStringsProvider
import orderaccepted2.OrderAcceptedVM
import app.orderdetails2.OrderDetailsSource
import app.state4.StateVMDispatchers
import app.common.RecordingExceptionHandler
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import orderdetails2.OrderDetails

class OrderAcceptedInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: OrderAcceptedStringsProvider,
    private val reducer: OrderAcceptedStateHolder,
    private val presenter: OrderAcceptedPresenter,
    private val params: OrderAcceptedParams,
    private val listener: OrderAcceptedListener,
    private val getDriverOrderDetails: OrderDetailsSource,
    private val acceptOrderV2Analytics: AcceptOrderAnalytics,
) : BaseStateVMInteractorV2<OrderAcceptedParams, OrderAcceptedState, OrderAcceptedVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {
    companion object : LoggerProvider

    /**
     * Declared lateinit, so reading it before it is assigned throws; this class never reads it.
     */
    lateinit var router: OrderAcceptedRouter

    private fun logMessage(message: String) {
        // Tags every trace line with the orderId from params.
        logger.trace(msgSupplier = { "Accept Order -> $message for orderId: ${params.acceptOrderDetails.orderId}" }, className = "OrderAcceptedInteractor")
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        logMessage(message = "OrderAcceptedInteractor didBecomeActive invoked")
        acceptOrderV2Analytics.logConfirmViewDisplayed()
        // The two launches let the retry collector start listening at once instead of waiting for
        // the first fetch to finish.
        launch {
            DetailsFetcher().invoke()
        }
        launch {
            RetryOrderDetailsHandler().invoke()
        }
    }

    private inner class DetailsFetcher {
        suspend operator fun invoke() = fetchDriverOrderDetails()
    }

    private inner class RetryOrderDetailsHandler {
        /**
         * collect suspends for as long as the retry flow keeps emitting, and each click is handled
         * in order.
         */
        suspend operator fun invoke() = presenter.onRetryClick().collect {
            logMessage(message = "onRetryClick invoked")
            if (checkIfRetryCountReached()) {
                return@collect
            }
            acceptOrderV2Analytics.logDodLoadRetryClicked()
            fetchDriverOrderDetails()
            // The count rises only after the fetch returns, even if it succeeded. Clicks seen at
            // counts 0, 1 and 2 each trigger a fetch; the fourth click sees 3 and reports failure.
            reducer.updateCount(currState.retryCount + 1)
        }

        // After three retries the failure is reported to the listener instead of retrying again.
        private suspend fun checkIfRetryCountReached(): Boolean {
            if (currState.retryCount >= 3) {
                acceptOrderV2Analytics.logDodDetailsRetryFailed()
                listener.onCompleteWithDoDFailure()
                return true
            }
            return false
        }
    }

    private suspend fun fetchDriverOrderDetails() {
        logMessage(message = "fetchDriverOrderDetails api call invoked")
        // Failures other than cancellation are turned into FailedState and not rethrown, so the
        // retry collector keeps running.
        runCatching { getDriverOrderDetails() }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            // Reached for any non-cancellation exception thrown by the source call.
            logMessage(message = "fetchDriverOrderDetails api call failed with exception: $exception")
            RecordingExceptionHandler(throwable = exception)
            // Failed state lets the view offer a retry; the listener is not told here.
            reducer.updateOrderDetailsState(OrderAcceptedState.OrderDetailsState.Failed)
            acceptOrderV2Analytics.logDriverOrderDetailsAPIFailure(t = exception)
        }.onSuccess { details ->
            logMessage(message = "fetchDriverOrderDetails api call success")
            // Logged whenever the call returns, even when the order inside is null.
            acceptOrderV2Analytics.logDodDetailsLoaded()
            // A response without an order is treated like a failed call, so the listener is not
            // completed.
            if (details.order == null) {
                reducer.updateOrderDetailsState(OrderAcceptedState.OrderDetailsState.Failed)
                return@onSuccess
            }
            val orderDetails = details.order.toDM()
            // Only the first field is filled from the converted order; the other three are passed
            // as null.
            val newDetails = OrderDetails(orderDetails, null, null, null)
            // The state is set to Fetched before the listener is completed.
            reducer.updateOrderDetailsState(OrderAcceptedState.OrderDetailsState.Fetched)
            listener.onComplete(orderDetails = newDetails)
        }
    }
}
