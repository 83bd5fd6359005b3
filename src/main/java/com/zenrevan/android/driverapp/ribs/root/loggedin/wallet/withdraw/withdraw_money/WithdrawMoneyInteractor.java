/*
 * Thin Android wrapper that passes the shared withdrawmoney.WithdrawMoneyInteractor to
 * BaseInteractor2 under WithdrawMoneyPresenter and WithdrawMoneyRouter, with no behaviour of its
 * own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import app.withdrawmoney.WithdrawMoneyRouter;

import withdrawmoneyview.WithdrawMoneyPresenter;

public final class WithdrawMoneyInteractor extends BaseInteractor2<withdrawmoney.WithdrawMoneyInteractor, WithdrawMoneyPresenter, WithdrawMoneyRouter> {

    /**
     * The type is qualified because this class reuses the same simple name.
     */
    public WithdrawMoneyInteractor(@NotNull withdrawmoney.WithdrawMoneyInteractor interactorMP) {
        super(interactorMP);
    }

}
