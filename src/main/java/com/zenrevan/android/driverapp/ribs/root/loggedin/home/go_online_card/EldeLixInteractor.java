/*
 * Interactor for the EldeLix card with no logic of its own. It hands its EldeLixInteractorMP to
 * BaseInteractor2, which is typed with the matching presenter and router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import goonlinecardmp.EldeLixInteractorMP;

import goonlinecardpresenter.EldeLixPresenter;

import app.eldelix.EldeLixRouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EldeLixInteractor extends BaseInteractor2<EldeLixInteractorMP, EldeLixPresenter, EldeLixRouter> {
    public EldeLixInteractor(@NotNull EldeLixInteractorMP interactorMP) {
        super(interactorMP);
        // Throws naming interactorMP if it is null, checked only after super has already received
        // it.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
