package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.compose;

import com.valvotra.ui.KMPUpstreamBridge;

import vehicleregistrationpresenter.VehicleRegistrationPresenter;
import vehicleregistrationpresenter.VehicleRegistrationUiEvent;
import vehicleregistration2.VehicleRegistrationViewModel;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter backed by the Compose bridge; the view model goes down to the UI and the UI events
 * come up through the bridge.
 */
public final class VehicleRegistrationComposeBridge extends KMPUpstreamBridge<VehicleRegistrationViewModel, VehicleRegistrationUiEvent> implements VehicleRegistrationPresenter {
    // Uses the bridge's default constructor arguments
    public VehicleRegistrationComposeBridge() {
        // Calls the base constructor with its default arguments instead of passing them
        // explicitly.
        super(null, 1, null);
    }

    @Override // vehicleregistrationpresenter.VehicleRegistrationPresenter
    @NotNull
    public Flow<VehicleRegistrationUiEvent> uiEvents() {
        // Exposes the bridge's own event stream rather than a new one, so all subscribers share
        // that source.
        return getEvents();
    }
}
