package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result.pending;

import aa0.WalletRechargePendingRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import qy1.Intrinsics;

import vb1.WalletRechargePendingInteractorMP;

import xb1.WalletRechargePendingPresenter;

/**
 * Interactor for the recharge pending screen; its behaviour lives in the interactorMP passed to
 * the base class.
 */
public final class WalletRechargePendingInteractor
        extends BaseInteractor2<WalletRechargePendingInteractorMP, WalletRechargePendingPresenter, WalletRechargePendingRouter> {
    public WalletRechargePendingInteractor(@NotNull WalletRechargePendingInteractorMP interactorMP) {
        super(interactorMP);
        // The null check runs after super(), so the base constructor receives interactorMP before
        // it is checked.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
