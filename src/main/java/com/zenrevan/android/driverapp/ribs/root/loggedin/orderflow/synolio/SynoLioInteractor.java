/*
 * Android-side interactor that wraps a shared SynoLioInteractorMP and binds it to its presenter
 * and router types through BaseInteractor2.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.synolio;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import waitingtimecardinteraction.SynoLioInteractorMP;

import waitingtimecardpresentation.SynoLioPresenter;

import app.synolio.SynoLioRouter;

public final class SynoLioInteractor extends BaseInteractor2<SynoLioInteractorMP, SynoLioPresenter, SynoLioRouter> {
    public SynoLioInteractor(@NotNull SynoLioInteractorMP interactorMP) {
        super(interactorMP);
        // Java requires super to run first, so the argument reaches BaseInteractor2 before this
        // null check runs.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
