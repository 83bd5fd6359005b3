package com.zenrevan.android.driverapp.ribs.root.loggedin.home.rnr;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import rnrcardshared.TeldaVanInteractorMP;

import rnrcardpresenter.TeldaVanPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import rnrcardrouting.TeldaVanRouter;

/**
 * Android-side interactor for the RNR card; it holds no logic of its own and passes the shared
 * TeldaVanInteractorMP to BaseInteractor2.
 */
public final class TeldaVanInteractor extends BaseInteractor2<TeldaVanInteractorMP, TeldaVanPresenter, TeldaVanRouter> {

    public TeldaVanInteractor(@NotNull TeldaVanInteractorMP interactorMP) {
        super(interactorMP);
        // The null check runs after super, so BaseInteractor2 sees a null argument before this
        // throws.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
