/*
 * Types BaseInteractor2 with the loading screen's component, presenter and router, and adds only a
 * constructor.
 */
package com.zenrevan.android.driverapp.ribs.root.base.loading;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import loadingpresenter.LoadingPresenter;

import app.loading.LoadingRouter;

import app.loading.LoadingComponent;

import org.jetbrains.annotations.NotNull;

public final class LoadingInteractor extends BaseInteractor2<LoadingComponent, LoadingPresenter, LoadingRouter> {
    public LoadingInteractor(@NotNull LoadingComponent interactorMP) {
        super(interactorMP);
        // Runs after super(...), so a null component reaches the superclass constructor before
        // this check throws.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
