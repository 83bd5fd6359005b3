/*
 * Decides whether newly received order details may replace a cached copy. When nothing is cached
 * the answer is yes. Otherwise the order status and the status of each copy's current waypoint
 * must both be strictly later. The statuses are ordered with compareTo.
 */
package in.porter.driverapp.shared.root.loggedin.usecases;

import app.order.model.OrderDetails;

import in.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CanCacheDriverOrderDetails {
    // True only when both the order status and the current waypoint status have moved past the cached ones
    public final boolean isProgressedBeyond(OrderDetails newOrderDetails, OrderDetails cachedOrderDetails) {
        // Each waypoint is looked up at its own copy's current index, so the two copies may point
        // at different waypoints. An index outside the waypoint list throws
        // IndexOutOfBoundsException, as the List contract requires.
        EvbeNia cachedWaypoint = cachedOrderDetails.getOrder().getWaypointInfo().getWaypoints().get(cachedOrderDetails.getOrder().getWaypointInfo().getCurrentWaypointIndex());

        EvbeNia newWaypoint = newOrderDetails.getOrder().getWaypointInfo().getWaypoints().get(newOrderDetails.getOrder().getWaypointInfo().getCurrentWaypointIndex());

        // Both checks need compareTo > 0, so an equal status on either side gives false, and an
        // unchanged order is not cached again.
        return newOrderDetails.getOrder().getStatus().compareTo(cachedOrderDetails.getOrder().getStatus()) > 0 &&
                newWaypoint.getStatus().compareTo(cachedWaypoint.getStatus()) > 0;
    }

    public final boolean invoke(@NotNull OrderDetails newOrderDetails, @Nullable OrderDetails cachedOrderDetails) {
        Intrinsics.checkNotNullParameter(newOrderDetails, "orderDetails");
        return cachedOrderDetails == null ? true :
                isProgressedBeyond(newOrderDetails, cachedOrderDetails);
    }
}
