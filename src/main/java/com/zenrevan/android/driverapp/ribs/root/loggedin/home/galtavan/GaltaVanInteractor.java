package com.zenrevan.android.driverapp.ribs.root.loggedin.home.galtavan;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import waitlistingcardmp.GaltaVanInteractorMP;

import waitlistingcardpresenter.GaltaVanPresenter;

import app.galtavan.GaltaVanRouter;

/**
 * Card interactor that only binds the melverex types to BaseInteractor2; all logic is inside
 * interactorMP.
 */
public final class GaltaVanInteractor extends BaseInteractor2<GaltaVanInteractorMP, GaltaVanPresenter, GaltaVanRouter> {

    public GaltaVanInteractor(@NotNull GaltaVanInteractorMP interactorMP) {
        super(interactorMP);
        // Runs after super, so a null interactorMP is passed up before this check rejects it.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
