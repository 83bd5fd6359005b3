/*
 * Wraps a shared ReferralPresenter in BaseInteractor2 and keeps its own reference to it, so that
 * every back press on this screen becomes a call to its onBackClick.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.quasaRex;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import referralresultinteractor.ReferralPresenter;

import app.quasarex.QuasaRexRouter;

import referralresultpresenter.QuasaRexPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class QuasaRexInteractor
        extends BaseInteractor2<ReferralPresenter, QuasaRexPresenter, QuasaRexRouter> {
    @NotNull
    public final ReferralPresenter interactor;

    public QuasaRexInteractor(@NotNull ReferralPresenter interactorMP) {
        super(interactorMP);
        // The null check can only run after super(...), because Java requires the super call
        // first, so the base constructor sees the argument before it is checked.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
        this.interactor = interactorMP;
    }

    @Override
    public boolean handleBackPress() {
        this.interactor.onBackClick();
        // Back is always reported as consumed, so the press never falls through to a parent; any
        // closing or navigation is left to onBackClick.
        return true;
    }
}
