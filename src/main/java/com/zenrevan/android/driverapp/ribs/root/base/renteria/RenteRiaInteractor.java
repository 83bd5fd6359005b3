/*
 * Binds the RenteRia component, presenter and router types to the common interactor base, which
 * receives the component unchanged.
 */
package com.zenrevan.android.driverapp.ribs.root.base.renteria;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import errorbottomsheetinteractor.RenteRiaComponent;

import errorbottomsheetpresentation.RenteRiaPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.velrafen.RenteRiaRouter;

public final class RenteRiaInteractor extends BaseInteractor2<RenteRiaComponent, RenteRiaPresenter, RenteRiaRouter> {
    /**
     * The not-null check runs only after the base constructor has already been given the
     * component.
     */
    public RenteRiaInteractor(@NotNull RenteRiaComponent interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
