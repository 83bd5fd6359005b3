/*
 * Interactor for the BGV screen that builds on BaseInteractor2 with the given MP object. It
 * reports every back press as handled, so back cannot take the user off this screen.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.bgv;

import app.bgv2.BgvRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import bgvmp.BgvInteractorMP;

import bgvpresenter.BgvPresenter;

import org.jetbrains.annotations.NotNull;

public final class BgvInteractor extends BaseInteractor2<BgvInteractorMP, BgvPresenter, BgvRouter> {
    public BgvInteractor(@NotNull BgvInteractorMP interactorMP) {
        super(interactorMP);
    }

    // Back press is always consumed on this screen.
    @Override
    public boolean handleBackPress() {
        return true;
    }
}
