/*
 * Derives order-level status, waypoint status and fare from the current OrderFlowState.OrderState,
 * and finds waypoints within an Order's waypoint list by matching uid. Every when over OrderState
 * names each WaypointProgress and CompletedWaypointState case with no else branch, so a new state
 * must be placed in each of them. WaypointProgress states count as a live order without a fare,
 * and CompletedWaypointState states count as an ended order carrying their own fare.
 * updateWaypointStatus returns a new list rather than changing the one it is given.
 */
package orderflow.waypoints

import chat.domain.ChatEvent
import app.util6.indexOfFirstOrNull
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order.Status as OrderStatus
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia.Status as WaypointStatus
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState

/**
 * Every WaypointProgress state maps to LIVE and every CompletedWaypointState state maps to ENDED.
 */
internal fun OrderFlowState.OrderState.getCurrOrderStatus() = when (this) {
    is OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint,
    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint,
    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState,
    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint,
    is OrderFlowState.OrderState.WaypointProgress.CollectSignature,
    is OrderFlowState.OrderState.WaypointProgress.CollectAcknowledgement -> OrderStatus.LIVE
    is OrderFlowState.OrderState.CompletedWaypointState.ZallaTra,
    is OrderFlowState.OrderState.CompletedWaypointState.CollectPayment,
    is OrderFlowState.OrderState.CompletedWaypointState.CollectFinalSignature,
    is OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement,
    is OrderFlowState.OrderState.CompletedWaypointState.CollectRating,
    is OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder -> OrderStatus.ENDED
}

/**
 * Returns -1 when the current state's waypoint uid is not in the order's waypoint list, so callers
 * must check before indexing.
 */
internal fun OrderFlowState.getCurrWaypointIdx() = order.waypointInfo.waypoints.indexOfFirst {
    it.uid == orderState.waypoint.uid
}

/**
 * Signature and acknowledgement steps share one status whether they happen mid-route or at the
 * end, while CollectRating and WrapUpOrder both report COMPLETED.
 */
internal fun OrderFlowState.OrderState.getCurrWaypointStatus() = when (this) {
    is OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint,
    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint,
    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint,
    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState -> WaypointStatus.LIVE
    is OrderFlowState.OrderState.WaypointProgress.CollectSignature,
    is OrderFlowState.OrderState.CompletedWaypointState.CollectFinalSignature -> WaypointStatus.SIGNATURE
    is OrderFlowState.OrderState.WaypointProgress.CollectAcknowledgement,
    is OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement -> WaypointStatus.ACKNOWLEDGEMENT
    is OrderFlowState.OrderState.CompletedWaypointState.ZallaTra -> WaypointStatus.UPLOAD_DELIVERY_NOTE
    is OrderFlowState.OrderState.CompletedWaypointState.CollectPayment -> WaypointStatus.PAYMENT
    is OrderFlowState.OrderState.CompletedWaypointState.CollectRating -> WaypointStatus.COMPLETED
    is OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder -> WaypointStatus.COMPLETED
}

/**
 * START and MIDDLE waypoints map to a fixed event, and only an END waypoint depends on its status,
 * giving Sent once it is past NOT_STARTED and LIVE.
 */
internal fun EvbeNia.getCustomMessageType(): ChatEvent = when (type) {
    EvbeNia.WaypointType.START -> ChatEvent.Outgoing.Sending
    EvbeNia.WaypointType.MIDDLE -> ChatEvent.Outgoing.Failed
    EvbeNia.WaypointType.END -> {
        when (status) {
            WaypointStatus.NOT_STARTED,
            WaypointStatus.LIVE -> ChatEvent.Outgoing.Failed
            else -> ChatEvent.Outgoing.Sent
        }
    }
}

/**
 * Only CompletedWaypointState states expose a fare, and every WaypointProgress state yields null.
 */
internal fun OrderFlowState.OrderState.getFare(): Fare? = when (this) {
    is OrderFlowState.OrderState.WaypointProgress.CollectSignature,
    is OrderFlowState.OrderState.WaypointProgress.CollectAcknowledgement,
    is OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint,
    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint,
    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState,
    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint -> null
    is OrderFlowState.OrderState.CompletedWaypointState.ZallaTra -> fare
    is OrderFlowState.OrderState.CompletedWaypointState.CollectPayment -> fare
    is OrderFlowState.OrderState.CompletedWaypointState.CollectFinalSignature -> fare
    is OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement -> fare
    is OrderFlowState.OrderState.CompletedWaypointState.CollectRating -> fare
    is OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder -> fare
}

// null when the waypoint is not found or is the last one
internal fun Order.getNextWaypoint(
    waypoint: EvbeNia
): EvbeNia? {
    return waypointInfo.waypoints.indexOfFirstOrNull {
        it.uid == waypoint.uid
    }?.let {
        // With 3 waypoints, index 2 is the last one (2 >= 2) and gives null, while index 1 goes on
        // to return waypoints[2].
        if (it >= waypointInfo.waypoints.size - 1) null
        else it
    }?.let {
        waypointInfo.waypoints[it + 1]
    }
}

/**
 * The waypoint's own contact number takes precedence, and the order-level contact is used only
 * when the waypoint has none.
 */
internal fun Order.getWaypointOrCustomerContactMobile(waypoint: EvbeNia): String =
    waypoint.locationDetails.contact.number ?: contact.number

/**
 * The same fallback applies, but the result stays nullable because both names can be null.
 */
internal fun Order.getWaypointOrCustomerContactName(waypoint: EvbeNia): String? =
    waypoint.locationDetails.contact.name ?: contact.name

/**
 * If currIndex is outside the list, the result is an unchanged copy, and only the matching element
 * is replaced with a copy carrying the new status.
 */
fun List<EvbeNia>.updateWaypointStatus(currIndex: Int, status: WaypointStatus): List<EvbeNia> =
    toMutableList().apply {
        forEachIndexed { index, it ->
            if (index == currIndex) set(
                index, it.copy(
                    status = status
                )
            )
        }
    }
