package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import walletrechargemp.WalletRechargeInteractorMP;

import org.jetbrains.annotations.NotNull;

import app.walletrecharge2.WalletRechargeRouter;
import walletrechargeview.WalletRechargePresenter;

/**
 * Interactor for Wallet Recharge RIB.
 */
public final class WalletRechargeInteractor extends BaseInteractor2<WalletRechargeInteractorMP, WalletRechargePresenter, WalletRechargeRouter> {
    /**
     * ctor that sends instance of {@link WalletRechargeInteractorMP} to parent.
     */
    public WalletRechargeInteractor(@NotNull WalletRechargeInteractorMP interactorMP) {
        // Logic is delegated wholly to the supplied interactor; this subclass adds nothing.
        super(interactorMP);
    }

}
