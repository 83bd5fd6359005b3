/*
 * Supplies the routing screen's presenter and view-model mapper to the injector. RoutePresenter is
 * exposed as a ReferralManagerPresenter, and RouteViewModelMapper is exposed as a mapper from an
 * optional list of routes to RouteInput.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.view;

import mapping.Mapper;

import routingdomain.Route;

import com.annimon.stream.Optional;

import routingview.ReferralManagerPresenter;
import routingview.RouteInput;
import routingview.RoutePresenter;
import routingview.RouteViewModelMapper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * RouteView module to provide {@link ReferralManagerPresenter} and {@link Mapper}.
 * */
public final class RouteViewModule {

    @NotNull
    public final ReferralManagerPresenter providePresenter(@NotNull RoutePresenter presenter) {
        return presenter;
    }

    @NotNull
    public final Mapper<RouteInput, Optional<List<Route>>> provideViewModelMapper(@NotNull RouteViewModelMapper viewModelMapper) {
        // The cast passes through the raw Mapper type, so the compiler does not check the generic
        // arguments; a mismatch would appear only as a ClassCastException where a mapped value is
        // used.
        return (Mapper<RouteInput, Optional<List<Route>>>) (Mapper) viewModelMapper;
    }

}
