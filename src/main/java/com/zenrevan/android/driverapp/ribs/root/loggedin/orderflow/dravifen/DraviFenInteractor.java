package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import qy1.Intrinsics;

import v41.DraviFenMP;

import z41.DraviFenPresenter;

import r70.DraviFenRouter;

/**
 * Thin interactor: all order context card behaviour lives in DraviFenMP, passed in by the
 * caller.
 */
public final class DraviFenInteractor extends BaseInteractor2<DraviFenMP, DraviFenPresenter, DraviFenRouter> {
    public DraviFenInteractor(@NotNull DraviFenMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
