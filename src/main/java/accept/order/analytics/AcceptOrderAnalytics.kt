/*
 * Records analytics events about accepting one order, each built as an impression, SDK state,
 * network-call or click event and passed to recordEvent, which comes from IxdaTiaAnalyticsHelper.
 * Most events carry commonAttrs from that base class. The accept-trip API events also add a
 * "state" entry holding the current network availability as "true" or "false", read when each
 * event is logged. The delivery note events carry only the order id. The class keeps no mutable
 * state, so its methods can be called in any order.
 */
package accept.order.analytics

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.connectivity3.ConnectivityMonitor
import app.location7.LocationRepo
import fenlelix.AppCoroutineScope
import orderdetails2.OrderDetails
import orderflow.CartReader
import http.HttpStatusCodes

/**
 * Every constructor argument goes to the base helper, but only orderDetails and
 * connectivityListener are kept here, for the order id and network checks.
 */
class AcceptOrderAnalytics(
    eventRecorder: EventRecorder2,
    private val orderDetails: OrderDetails,
    porterLocationRepo: LocationRepo,
    appConfigRepo: AppConfigProvider,
    isDummyOrder: Boolean,
    cartReader: CartReader,
    coroutineScope: AppCoroutineScope,
    private val connectivityListener: ConnectivityMonitor,
) : IxdaTiaAnalyticsHelper(
    eventRecorder = eventRecorder,
    orderDetails = orderDetails,
    porterLocationRepo = porterLocationRepo,
    appConfigRepo = appConfigRepo,
    isDummyOrder = isDummyOrder,
    cartReader = cartReader,
    coroutineScope = coroutineScope,
) {

    companion object

    /**
     * Parallel and sequential accept screens each log two separate impressions, one when attach is
     * called and one when attach is done, so the two moments can be told apart.
     */
    fun logParallelAcceptScreenAttachCalled() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.ParallelAcceptScreenAttachCalled
            )
        )
    }

    fun logSequentialAcceptScreenAttachCalled() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.SequentialAcceptScreenAttachCalled
            )
        )
    }

    fun logParallelAcceptScreenAttached() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.ParallelAcceptScreenAttached
            )
        )
    }

    fun logSequentialAcceptScreenAttached() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.SequentialAcceptScreenAttached
            )
        )
    }

    /**
     * One detach event covers both the parallel and the sequential screen, and it is logged as a
     * view-removed impression rather than a view-shown one.
     */
    fun logAcceptScreenDetached() {
        recordEvent(
            event = ImpressionEvent.ViewRemovedEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.AcceptScreenDetached
            )
        )
    }

    /**
     * The event name comes from the OrderFlowEvent itself, and the network state is read once, at
     * the moment the call is logged.
     */
    fun logAcceptTripApiCalled() {
        val orderFlowEvent = OrderFlowEvent.AcceptTripApiCalled
        recordEvent(
            event = SdkEvent.StateEvent(
                attributes = commonAttrs +
                        mapOf("state" to connectivityListener.isNetworkAvailable().toString()),
                eventName = orderFlowEvent.eventName,
                eventIdentifiers = orderFlowEvent
            )
        )
    }

    /**
     * The status code is always the OK value, because this method takes no response code from the
     * caller.
     */
    fun logAcceptTripApiSuccess() {
        recordEvent(
            event = SdkEvent.NetworkCallEvent.SuccessEvent(
                statusCode = HttpStatusCodes.OK.value,
                attributes = commonAttrs +
                        mapOf("state" to connectivityListener.isNetworkAvailable().toString()),
                eventIdentifiers = OrderFlowEvent.AcceptTripApiSuccess
            )
        )
    }

    /**
     * Only a message is passed in, so the status code is fixed at 0 and msg becomes the error
     * message. For example, a timeout text is logged with code 0 and the current network state.
     */
    fun logAcceptTripApiFailed(msg: String) {
        recordEvent(
            event = SdkEvent.NetworkCallEvent.FailureEvent(
                statusCode = 0,
                errorMessage = msg,
                attributes = commonAttrs +
                        mapOf("state" to connectivityListener.isNetworkAvailable().toString()),
                eventIdentifiers = OrderFlowEvent.AcceptTripApiFailed
            )
        )
    }

    /**
     * The caller's state string becomes the event name, so names vary while the identifier stays
     * IxdaTiaInteractorStateUpdate.
     */
    fun logIxdaTiaInteractorStateUpdate(state: String) {
        recordEvent(
            event = SdkEvent.StateEvent(
                attributes = commonAttrs,
                eventName = state,
                eventIdentifiers = OrderFlowEvent.IxdaTiaInteractorStateUpdate
            )
        )
    }

    /**
     * Unlike most events here, this one carries only the order id, with no common attributes.
     */
    fun logDeliveryNoteOrderReceived() {
        recordEvent(
            event = SdkEvent.StateEvent(
                attributes = getOrderIdAttribute(),
                eventName = "ElviRexOrderReceived",
                eventIdentifiers = OrderFlowEvent.DeliveryNoteOrderReceived
            )
        )
    }

    /**
     * The acceptance is logged as a click gesture with the same order-id-only attributes.
     */
    fun logDeliveryNoteOrderAccepted() {
        recordEvent(
            event = GestureEvent.ClickEvent(
                attributes = getOrderIdAttribute(),
                eventIdentifiers = OrderFlowEvent.DeliveryNoteOrderAccepted
            )
        )
    }

    /**
     * orderDetails.order.id is read again on every call, giving a single-entry map keyed
     * "order_id".
     */
    fun getOrderIdAttribute() : Map<String, String> = mapOf("order_id" to orderDetails.order.id)
}
