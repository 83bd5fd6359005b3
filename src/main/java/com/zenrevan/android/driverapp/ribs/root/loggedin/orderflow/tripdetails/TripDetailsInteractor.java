/*
 * Binds TripDetailsMP to BaseInteractor2, with TripDetailsPresenter and TripDetailsRouter as its
 * presenter and router types. The constructor only passes the MP object up.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import tripdetailspresenter.TripDetailsPresenter;

import app.velvarex.TripDetailsRouter;

import org.jetbrains.annotations.NotNull;

import tripdetailsmp.TripDetailsMP;

public final class TripDetailsInteractor extends BaseInteractor2<TripDetailsMP, TripDetailsPresenter, TripDetailsRouter> {
    public TripDetailsInteractor(@NotNull TripDetailsMP tripDetailsMP) {
        super(tripDetailsMP);
    }
}
