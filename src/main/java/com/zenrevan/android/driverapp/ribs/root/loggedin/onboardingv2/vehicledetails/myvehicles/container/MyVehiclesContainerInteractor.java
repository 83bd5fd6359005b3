/*
 * Lets the My Vehicles container answer a system back press by handing it to whichever child
 * router is currently attached.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container;

import routing.ChildRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import containerinteraction.MyVehiclesContainerInteractorMP;

import containerpresentation.MyVehiclesContainerPresenter;

import app.di.myvehicles.MyVehiclesContainerRouter;

import org.jetbrains.annotations.NotNull;

public final class MyVehiclesContainerInteractor
        extends BaseInteractor2<MyVehiclesContainerInteractorMP, MyVehiclesContainerPresenter, MyVehiclesContainerRouter> {
    public MyVehiclesContainerInteractor(@NotNull MyVehiclesContainerInteractorMP interactorMP) {
        super(interactorMP);
    }

    @Override
    public boolean handleBackPress() {
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        // When no child is attached this returns false, meaning not handled. Otherwise the child's
        // own answer is returned unchanged, so the container adds no back handling of its own.
        return attachedRouter == null ? false : attachedRouter.handleBackPress();
    }
}
