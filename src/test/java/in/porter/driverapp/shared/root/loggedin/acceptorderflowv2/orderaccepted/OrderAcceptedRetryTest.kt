package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted

import analytics7.EventRecorder2
import app.flow.UndefinedFlowType
import app.orderaccepted.OrderAcceptedState.OrderDetailsState
import app.orderaccepted.OrderAcceptedStateHolder
import app.orderdetails2.OrderDetailsSource
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted.view.OrderAcceptedStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.DriverOrderDetails
import `in`.porter.kmputils.commons.localization.EnglishLocale
import ixdatia.analytics.AcceptOrderAnalytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import order.accepted.OrderAcceptedListener
import order.accepted.OrderAcceptedParams
import orderaccepted2.OrderAcceptedPresenter
import orderaccepted2.OrderAcceptedStringsProvider
import orderaccepted2.OrderAcceptedVM
import orderdetails2.OrderDetails
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The order-accepted screen after an accepted order: it loads the driver's order details; when they
 * can't be loaded it offers a retry, and after three retries it ends with the details failure.
 */
class OrderAcceptedRetryTest {

    private val details = AcceptOrderDetails(
        orderId = "CRN-51",
        driverFare = AcceptOrderDetails.DriverFare("\u20b9", null, AcceptOrderDetails.FareValue.Fixed(420.0)),
        category = AcceptOrderDetails.OrderCategory.SPOT,
        dryRun = AcceptOrderDetails.DryRun(1.8),
        addresses = AcceptOrderDetails.Addresses(
            AcceptOrderDetails.Addresses.Address("12 MG Road", Location(12.97, 77.59)), null, null
        ),
        vas = null,
        nudges = null,
        notificationInfo = AcceptOrderDetails.NotificationInfo(2, 5, 30),
        delayInfo = AcceptOrderDetails.DelayInfo(null),
        rentalInfo = null,
        scheduleTime = null,
        shouldCountAsMissedOrder = null,
        type = AcceptOrderDetails.OrderType.Spot,
        contact = null,
        isCancellationAllowed = true
    )

    @Test
    fun failedDetailsOfferARetryAndTheFourthRetryEndsWithTheFailure() = runBlocking {
        val handler = CoroutineExceptionHandler { _, _ -> }
        val retries = MutableSharedFlow<Unit>()
        val fetches = mutableListOf<Int>()
        val failures = mutableListOf<Unit>()
        val shown = mutableListOf<OrderAcceptedVM>()
        val state = OrderAcceptedStateHolder(Dispatchers.Unconfined)
        val params = OrderAcceptedParams(details, "1.8 km", "12 MG Road", false, 1000L, UndefinedFlowType.UNDEFINED_FLOW)

        OrderAcceptedInteractor(
            StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            flowOf(EnglishLocale),
            OrderAcceptedStringsProvider(OrderAcceptedStrings("Order confirmed", "Loading the map", "away", "Retry")),
            state,
            object : OrderAcceptedPresenter {
                override fun onRetryClick() = retries
                override fun render(vm: OrderAcceptedVM) { shown += vm }
            },
            params,
            object : OrderAcceptedListener {
                override suspend fun onComplete(orderDetails: OrderDetails) = error("no details were loaded")
                override suspend fun onCompleteWithDoDFailure() { failures += Unit }
            },
            object : OrderDetailsSource {
                override suspend fun invoke(): DriverOrderDetails {
                    fetches += fetches.size
                    throw IllegalStateException("timeout")
                }
            },
            AcceptOrderAnalytics(object : EventRecorder2 {
                override fun recordEvent(event: analytics.events.AnalyticsEvent) = Unit
            }, details, 1000L, false)
        ).didBecomeActive()

        assertEquals(OrderDetailsState.Failed, state.currState.orderDetailsState)
        assertEquals(true, shown.last().showRetryButton)
        assertEquals("Loading the map", shown.last().orderStatus)

        repeat(3) { retries.emit(Unit) }
        assertEquals(4, fetches.size)
        assertEquals(3, state.currState.retryCount)
        assertEquals(emptyList<Unit>(), failures)

        retries.emit(Unit)
        assertEquals(4, fetches.size)
        assertEquals(1, failures.size)
    }
}
