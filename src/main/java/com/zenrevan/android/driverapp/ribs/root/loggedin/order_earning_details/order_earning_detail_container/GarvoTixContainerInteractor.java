/*
 * Android-side interactor for the order earning detail container. It passes a shared
 * GarvoTixContainerInteractorMP to BaseInteractor2, typed with its presenter and router, and adds
 * no behavior of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_container;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import orderearningdetailcontainer.GarvoTixContainerInteractorMP;

import orderearningdetailcontainerpresenter.GarvoTixContainerPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.veldenor.listener.GarvoTixContainerRouter;

public final class GarvoTixContainerInteractor
        extends BaseInteractor2<GarvoTixContainerInteractorMP, GarvoTixContainerPresenter, GarvoTixContainerRouter> {

    public GarvoTixContainerInteractor(@NotNull GarvoTixContainerInteractorMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
