/*
 * Turns a route into its list-row view model, using only the destination's id and address.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.view;

import mapping.Mapper;

import routingdomain.Route;

import com.annimon.stream.Optional;

import routingview.RouteViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a Route to RouteViewModel.
 */
public final class RouteToRouteViewModelMapper implements Mapper<RouteViewModel, Route> {

    @NotNull
    @Override
    public RouteViewModel map(@NotNull Route route) {
        // The third argument is always an empty Optional and the fourth always 4, whatever the
        // route contains.
        return new RouteViewModel(route.getDestination().getId(), route.getDestination().getAddress(), Optional.empty(), 4);
    }

}
