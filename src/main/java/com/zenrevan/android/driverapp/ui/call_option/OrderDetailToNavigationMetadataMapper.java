/*
 * Turns an order's details into navigation metadata for the order's current waypoint.
 * WaypointUtils picks that waypoint from the order. When one exists, its place's latitude and
 * longitude become a LatLng, which is paired with the waypoint's nav-avoid value.
 */
package com.zenrevan.android.driverapp.ui.call_option;

import mapper.Mapper;

import com.zenrevan.android.driverapp.model.notifications.OrderDetails;

import in.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia;

import navigation.NavigationMetadata;

import com.google.android.gms.maps.model.LatLng;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import waypoint.WaypointUtils;

public final class OrderDetailToNavigationMetadataMapper implements Mapper<NavigationMetadata, OrderDetails> {

    @Nullable
    @Override
    public NavigationMetadata map(@NotNull OrderDetails orderDetails) {
        EvbeNia nextEvbeNia = WaypointUtils.getCurrentWaypointOpt(orderDetails.getOrder());
        // With no current waypoint the mapper returns null, so callers must handle a missing
        // result.
        if (nextEvbeNia != null) {
            return new NavigationMetadata(new LatLng(nextEvbeNia.getLocationDetails().getPlace().getLocation().getLatitude(), nextEvbeNia.getLocationDetails().getPlace().getLocation().getLongitude()), nextEvbeNia.getNavAvoid());
        } else return null;
    }
}
