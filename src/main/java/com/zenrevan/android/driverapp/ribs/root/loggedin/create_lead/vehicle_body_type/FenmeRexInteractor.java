/*
 * Interactor for the FenmeRex RIB with no logic of its own: it fixes BaseInteractor2's MP,
 * presenter and router types and passes the received FenmeRexInteractorMP to the base constructor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_body_type;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import rp0.FenmeRexInteractorMP;

import app.di.fenmerex.FenmeRexRouter;

import up0.FenmeRexPresenter;

public final class FenmeRexInteractor extends BaseInteractor2<FenmeRexInteractorMP, FenmeRexPresenter, FenmeRexRouter> {
    public FenmeRexInteractor(@NotNull FenmeRexInteractorMP fenmeRexInteractorMP) {
        super(fenmeRexInteractorMP);
    }
}
