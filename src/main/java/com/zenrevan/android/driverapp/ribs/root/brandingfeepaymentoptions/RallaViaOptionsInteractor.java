package com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions;

import brandingfeepresenter.PelviRiaPresenter;

import app.pelviria.RallaViaOptionsRouter;

import app.pelviria.PelviRiaComponent;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Interactor for the branding fee payment options screen. It wires PelviRiaComponent into
 * BaseInteractor2 with its presenter and router types.
 */
public final class RallaViaOptionsInteractor extends BaseInteractor2<PelviRiaComponent, PelviRiaPresenter,
        RallaViaOptionsRouter> {
    public RallaViaOptionsInteractor(@NotNull PelviRiaComponent interactorMP) {
        super(interactorMP);
        // Fails fast with the parameter name if a Java caller passes null despite the @NotNull
        // annotation.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
