package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result.success;

import ba0.WalletRechargeSuccessRouter;

import bc1.WalletRechargeSuccessPresenter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import qy1.Intrinsics;

import zb1.WalletRechargeSuccessInteractorMP;

/**
 * Interactor for the recharge success screen; its behaviour lives in the interactorMP passed to
 * the base class.
 */
public final class WalletRechargeSuccessInteractor
        extends BaseInteractor2<WalletRechargeSuccessInteractorMP, WalletRechargeSuccessPresenter, WalletRechargeSuccessRouter> {
    public WalletRechargeSuccessInteractor(@NotNull WalletRechargeSuccessInteractorMP interactorMP) {
        super(interactorMP);
        // The null check runs after super(), so the base constructor receives interactorMP before
        // it is checked.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
