/*
 * Interactor for the CalnoRio screen that takes its behaviour from the shared CalnoRioInteractorMP
 * given to BaseInteractor2, typed with CalnoRioPresenter and CalnoRioRouter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.calnorio;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import collectotpmp.CalnoRioInteractorMP;

import app.calnorio.CalnoRioRouter;

import collectotpui.CalnoRioPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CalnoRioInteractor extends BaseInteractor2<CalnoRioInteractorMP, CalnoRioPresenter, CalnoRioRouter> {
    public CalnoRioInteractor(@NotNull CalnoRioInteractorMP calnoRioInteractorMP) {
        super(calnoRioInteractorMP);
        // Java runs super first, so the base class receives the argument before this null check
        // throws.
        Intrinsics.checkNotNullParameter(calnoRioInteractorMP, "interactorMP");
    }
}
