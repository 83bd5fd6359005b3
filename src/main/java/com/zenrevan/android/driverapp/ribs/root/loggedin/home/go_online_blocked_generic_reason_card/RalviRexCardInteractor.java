/*
 * Interactor for the RalviRex card that holds no logic or state of its own. It passes its
 * RalviRexCardInteractorMP straight to BaseInteractor2, which is typed with the card's presenter
 * and router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_blocked_generic_reason_card;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import goonlineblockedmp.RalviRexCardInteractorMP;

import goonlineblockedpresenter.RalviRexCardPresenter;

import ralvirex.RalviRexCardRouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RalviRexCardInteractor extends BaseInteractor2<RalviRexCardInteractorMP, RalviRexCardPresenter, RalviRexCardRouter> {
    public RalviRexCardInteractor(@NotNull RalviRexCardInteractorMP interactorMP) {
        super(interactorMP);
        // Fails with the parameter name if interactorMP is null; this runs after the base
        // constructor has been called with it.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
