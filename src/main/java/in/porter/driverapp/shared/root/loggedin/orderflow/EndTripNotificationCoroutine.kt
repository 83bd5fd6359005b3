/*
 * On an end-trip notification, updates the waypoint collection with the notified fare and the
 * current waypoint.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import orders.notification.EndTripNotification

internal suspend fun OrderFlowInteractor.EndTripNotificationCoroutine(notification: EndTripNotification) {
    updateWaypointCollection(notification.fare, currState.orderState.waypoint)
}
