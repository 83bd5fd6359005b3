/*
 * Interactor for the RenneVik screen with no logic of its own: it passes the platform interactor
 * to BaseInteractor2, typed with the RenneVik presenter and router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.rennevik;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import p2ccallingreasonsdomain.RenneVikInteractorMp;

import p2ccallingreasonspresentation.RenneVikPresenter;

import app.rennevik.RenneVikRouter;

public final class RenneVikInteractor extends BaseInteractor2<RenneVikInteractorMp, RenneVikPresenter, RenneVikRouter> {
    public RenneVikInteractor(@NotNull RenneVikInteractorMp renneVikInteractorMp) {
        super(renneVikInteractorMp);
        // The null check runs only after super has already received the argument.
        Intrinsics.checkNotNullParameter(renneVikInteractorMp, "interactorMP");
    }
}
