/*
 * Interactor for the incentives screen built from an IncentiveInteractorMP. It adds only back
 * handling, which it forwards to whichever child router is currently attached.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.incentives;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import incentivesmp.IncentiveInteractorMP;

import incentivespresenter.IncentivePresenter;

import app.incentives.IncentiveRouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import routing.ChildRouter;

public final class IncentiveInteractor extends BaseInteractor2<IncentiveInteractorMP, IncentivePresenter, IncentiveRouter> {
    public IncentiveInteractor(@NotNull IncentiveInteractorMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }

    @Override
    public boolean handleBackPress() {
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        // With no child attached this returns false. Otherwise the attached child's own
        // handleBackPress result is returned as is.
        return attachedRouter != null ? attachedRouter.handleBackPress() : false;
    }
}
