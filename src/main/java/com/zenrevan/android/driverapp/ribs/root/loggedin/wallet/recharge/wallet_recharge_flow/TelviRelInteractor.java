package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_flow;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import walletrechargeflowmp.TelviRelInteractorMP;

import org.jetbrains.annotations.NotNull;

import telvirel.TelviRelRouter;
import walletrechargeflowview.TelviRelPresenter;

/**
 * Interactor for Wallet Recharge Flow.
 */
public final class TelviRelInteractor extends BaseInteractor2<TelviRelInteractorMP, TelviRelPresenter, TelviRelRouter> {

    /**
     * primary constructor that sends instance of {@link TelviRelInteractorMP} to parent.
     */
    public TelviRelInteractor(@NotNull TelviRelInteractorMP interactorMP) {
        // The flow logic lives in the passed interactor; this class only fixes the generic types.
        super(interactorMP);
    }

}
