/*
 * Thin Android wrapper that hands the shared withdrawmoneyflow.WithdrawMoneyFlowInteractor to
 * BaseInteractor2, with no behaviour of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money_flow;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import withdrawmoneyflowrib.WithdrawMoneyFlowRouter;

/**
 * WithdrawMoneyFlowView fills the second type slot that the sibling wrappers give to a presenter.
 */
public final class WithdrawMoneyFlowInteractor
        extends BaseInteractor2<withdrawmoneyflow.WithdrawMoneyFlowInteractor, WithdrawMoneyFlowView, WithdrawMoneyFlowRouter> {
    public WithdrawMoneyFlowInteractor(
            @NotNull withdrawmoneyflow.WithdrawMoneyFlowInteractor interactorMP) {
        super(interactorMP);
    }
}
