package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result.failure;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import qy1.Intrinsics;

import sb1.WalletRechargeFailureInteractorMP;

import ub1.WalletRechargeFailurePresenter;

import z90.WalletRechargeFailureRouter;

/**
 * Interactor for the recharge failure screen; its behaviour lives in the interactorMP passed to
 * the base class.
 */
public final class WalletRechargeFailureInteractor
        extends BaseInteractor2<WalletRechargeFailureInteractorMP, WalletRechargeFailurePresenter, WalletRechargeFailureRouter> {
    public WalletRechargeFailureInteractor(@NotNull WalletRechargeFailureInteractorMP interactorMP) {
        super(interactorMP);
        // The null check runs after super(), so the base constructor receives interactorMP before
        // it is checked.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
