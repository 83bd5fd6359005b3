/*
 * Interactor for the LanbeNex screen that forwards each back press to its component's onBackClick
 * and always returns true, so the press is consumed here. It follows the same pattern as the
 * payment status check interactor.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_termination;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import hg1.LanbeNexComponent;

import kg1.LanbeNexPresenter;

import app.lanbenex.LanbeNexRouter;

import org.jetbrains.annotations.NotNull;

public final class LanbeNexInteractor extends BaseInteractor2<LanbeNexComponent, LanbeNexPresenter, LanbeNexRouter> {
    @NotNull
    public final LanbeNexComponent interactorMP;

    public LanbeNexInteractor(@NotNull LanbeNexComponent lanbeNexComponent) {
        super(lanbeNexComponent);
        this.interactorMP = lanbeNexComponent;
    }

    @Override
    public boolean handleBackPress() {
        this.interactorMP.onBackClick();
        return true;
    }
}
