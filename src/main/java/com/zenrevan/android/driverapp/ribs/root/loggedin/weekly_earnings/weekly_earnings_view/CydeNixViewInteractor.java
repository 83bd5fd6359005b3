/*
 * Android-side interactor for the weekly earnings view; it sends the back button to an open
 * CybeLor popup before reporting the press as unhandled.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import weeklyearningsview.CydeNixViewInteractorMP;

import org.jetbrains.annotations.NotNull;

import weeklyearningsviewrib.CydeNixViewRouter;

import kotlin.jvm.internal.Intrinsics;

import di.cybelor.CybeLorRouter;

import weeklyearningsviewpresenter.CydeNixViewPresenter;

public final class CydeNixViewInteractor extends BaseInteractor2<CydeNixViewInteractorMP, CydeNixViewPresenter, CydeNixViewRouter> {

    /**
     * Kept so the back-press path can detach the popup through the shared interactor object.
     */
    @NotNull
    public final CydeNixViewInteractorMP interactorMP;

    public CydeNixViewInteractor(@NotNull CydeNixViewInteractorMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
        this.interactorMP = interactorMP;
    }

    // Closes the non-trip settlements popup when its router does not consume the back press.
    public final boolean handleCybeLorBackPress(CybeLorRouter cybeLorRouter) {
        if (!cybeLorRouter.handleBackPress()) {
            this.interactorMP.detachCybeLorPopup();
        }
        // Returns true on both paths: either the popup's router used the press or the popup was
        // just detached.
        return true;
    }

    @Override
    public boolean handleBackPress() {
        CybeLorRouter cybeLorRouter = getRouter().getCybeLorRouter();
        if (cybeLorRouter != null) {
            return handleCybeLorBackPress(cybeLorRouter);
        }
        // No popup router is attached, so the press is reported as unhandled.
        return false;
    }
}
