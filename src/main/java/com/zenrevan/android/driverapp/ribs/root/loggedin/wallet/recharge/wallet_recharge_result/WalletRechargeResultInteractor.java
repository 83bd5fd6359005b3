/*
 * Gives the wallet recharge result RIB an interactor whose MP, presenter and router types are
 * fixed by BaseInteractor2's type arguments, and adds no behaviour of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import walletrechargeresultmp.WalletRechargeResultInteractorMP;

import walletrechargeresultrib.WalletRechargeResultRouter;
import walletrechargeresultview.WalletRechargeResultPresenter;

/**
 * Interactor for Wallet Recharge Result RIB.
 */
public final class WalletRechargeResultInteractor extends BaseInteractor2<WalletRechargeResultInteractorMP, WalletRechargeResultPresenter, WalletRechargeResultRouter> {
    /**
     * ctor that sends instance of {@link WalletRechargeResultInteractorMP} to parent.
     */
    public WalletRechargeResultInteractor(@NotNull WalletRechargeResultInteractorMP interactorMP) {
        // The MP comes from WalletRechargeResultModule's provideInteractorMP, and handing it to
        // the base class is the constructor's only step.
        super(interactorMP);
    }

}
