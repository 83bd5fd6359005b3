/*
 * Declares the interactor for this screen: a final class whose constructor passes its
 * GarvoTixInteractorMP to BaseInteractor2, with GarvoTixPresenter and GarvoTixRouter as the other
 * type arguments.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view;

import evdazo.GarvoTixRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import orderearningdetailmp.GarvoTixInteractorMP;

import org.jetbrains.annotations.NotNull;

import orderearningdetailpresenter.GarvoTixPresenter;

public final class GarvoTixInteractor
    extends BaseInteractor2<GarvoTixInteractorMP, GarvoTixPresenter, GarvoTixRouter> {

    public GarvoTixInteractor(@NotNull GarvoTixInteractorMP interactorMP) {
        super(interactorMP);
    }
}
