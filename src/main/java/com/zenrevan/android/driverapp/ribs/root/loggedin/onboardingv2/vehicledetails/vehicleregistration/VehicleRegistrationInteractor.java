/*
 * Android-side interactor for the vehicle registration screen. It passes a shared
 * VehicleRegistrationInteractorMP to BaseInteractor2, typed with the screen's presenter and
 * router, and adds no behavior of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.vehicleregistration;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import vehicleregistrationinteractor.VehicleRegistrationInteractorMP;

import vehicleregistrationpresenter.VehicleRegistrationPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.factory.vehicle.VehicleRegistrationRouter;

public final class VehicleRegistrationInteractor
        extends BaseInteractor2<VehicleRegistrationInteractorMP, VehicleRegistrationPresenter, VehicleRegistrationRouter> {

    public VehicleRegistrationInteractor(@NotNull VehicleRegistrationInteractorMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
