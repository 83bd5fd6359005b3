/*
 * Accepts a location request only when its order id equals the order id currently held in
 * AppState.
 */
package com.zenrevan.android.driverapp.location_tracking;

import app.prefs4.AppState;

import java.util.Objects;

import javax.inject.Inject;

public final class CheckLocationRequestLegit {

    private final AppState appState;

    @Inject
    public CheckLocationRequestLegit(AppState appState) {
        this.appState = appState;
    }

    /**
     * Objects.equals treats two nulls as equal, so a request with no order id passes when no order
     * is stored.
     */
    public final boolean invoke(LocationRequest locationRequest) {
        return Objects.equals(appState.getOrderId(), locationRequest.getOrderId());
    }

}
