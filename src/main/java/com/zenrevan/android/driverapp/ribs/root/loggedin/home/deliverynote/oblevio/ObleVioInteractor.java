/*
 * Interactor for the ObleVio screen that adds no behaviour of its own; its constructor null-checks
 * the interactor logic and passes it to BaseInteractor2, typed with the presenter and router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.oblevio;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import app.deliverynote.pendingnote.ObleVioRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import rr0.ObleVioInteractorMP;
import rr0.ObleVioPresenter;

public final class ObleVioInteractor extends BaseInteractor2<ObleVioInteractorMP, ObleVioPresenter, ObleVioRouter> {
    public ObleVioInteractor(@NotNull ObleVioInteractorMP interactorMP) {
        super(checkedInteractor(interactorMP));
    }

    /**
     * A static helper is used because the check must run inside the super call's argument, before
     * any instance code.
     */
    private static ObleVioInteractorMP checkedInteractor(ObleVioInteractorMP interactorMP) {
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
        return interactorMP;
    }
}
