/*
 * Interactor for the home footer. It runs with an EmptyPresenter, keeps the HomeFooterListener it
 * is built with, and passes every back press it handles to that listener.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.home_footer;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import com.uber.rib.core.EmptyPresenter;

import homefootermp.HomeFooterInteractorMP;
import app.homefooter.HomeFooterListener;

import home.footer.HomeFooterRouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeFooterInteractor extends BaseInteractor2<HomeFooterInteractorMP, EmptyPresenter, HomeFooterRouter> {
    /**
     * Set once in the constructor after a null check, so it is never null when handleBackPress
     * reads it.
     */
    @NotNull
    public final HomeFooterListener listener;

    public HomeFooterInteractor(@NotNull HomeFooterInteractorMP interactorMP, @NotNull HomeFooterListener listener) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public boolean handleBackPress() {
        // Whether back is consumed is decided entirely by the listener's
        // handleBackOnCollectRegistrationFee; its boolean is returned unchanged.
        return this.listener.handleBackOnCollectRegistrationFee();
    }
}
