/*
 * Android-side interactor for the ZalroLin screen, typing BaseInteractor2 with the ZalroLin shared
 * interactor, presenter and router and adding no behaviour.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.splash;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import zalrolin.ZalroLinInteractorMP;

import paymentcollectionsplashview.ZalroLinPresenter;

import welsavio.ZalroLinRouter;

public final class ZalroLinInteractor extends BaseInteractor2<
        ZalroLinInteractorMP,
        ZalroLinPresenter,
        ZalroLinRouter> {

    public ZalroLinInteractor(@NotNull ZalroLinInteractorMP interactorMP) {
        super(interactorMP);
        // The base constructor receives the argument before this check can throw on null.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
