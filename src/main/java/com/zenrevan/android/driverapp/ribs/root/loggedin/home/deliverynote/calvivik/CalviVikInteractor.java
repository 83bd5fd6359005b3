/*
 * A thin interactor that passes the shared CalviVikInteractorMP to BaseInteractor2 without keeping
 * a field or overriding back handling, so its behaviour comes from the base class and the shared
 * logic.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import confirmmarkasdeliveredinteractor.CalviVikInteractorMP;

import confirmmarkasdeliveredrib.CalviVikRouter;

import confirmmarkasdeliveredpresenter.CalviVikPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CalviVikInteractor
        extends BaseInteractor2<CalviVikInteractorMP, CalviVikPresenter, CalviVikRouter> {
    public CalviVikInteractor(@NotNull CalviVikInteractorMP interactorMP) {
        super(interactorMP);
        // The check follows super(...) because Java requires the super call first.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
