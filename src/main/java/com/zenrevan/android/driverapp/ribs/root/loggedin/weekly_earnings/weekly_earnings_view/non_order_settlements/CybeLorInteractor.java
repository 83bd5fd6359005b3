/*
 * Hands the CybeLorInteractorMP it receives to BaseInteractor2, whose type arguments bind it to
 * CybeLorPresenter and CybeLorRouter; the class holds no fields and overrides nothing.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.non_order_settlements;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import cybelor.CybeLorInteractorMP;

import nontripsettlementspresenter.CybeLorPresenter;

import di.cybelor.CybeLorRouter;

import org.jetbrains.annotations.NotNull;

/**
 * Interactor boundary for [CybeLor] RIB.
 **/
public final class CybeLorInteractor extends BaseInteractor2<CybeLorInteractorMP, CybeLorPresenter, CybeLorRouter> {
    public CybeLorInteractor(@NotNull CybeLorInteractorMP interactorMP) {
        super(interactorMP);
    }
}
