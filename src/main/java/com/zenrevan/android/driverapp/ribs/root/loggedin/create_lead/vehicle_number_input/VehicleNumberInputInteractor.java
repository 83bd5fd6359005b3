/*
 * Interactor for the vehicle number input RIB with no behaviour of its own. It binds
 * BaseInteractor2 to its MP, presenter and router types and forwards the
 * VehicleNumberInputInteractorMP to the base constructor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_number_input;

import aq0.VehicleNumberInputInteractorMP;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import cq0.VehicleNumberInputPresenter;

import org.jetbrains.annotations.NotNull;

import vehicleinput.VehicleNumberInputRouter;

public final class VehicleNumberInputInteractor extends BaseInteractor2<VehicleNumberInputInteractorMP, VehicleNumberInputPresenter, VehicleNumberInputRouter> {
    public VehicleNumberInputInteractor(@NotNull VehicleNumberInputInteractorMP interactor) {
        super(interactor);
    }
}
