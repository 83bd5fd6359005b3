/*
 * Android-side interactor for the withdraw-success screen; it adds no behaviour and only hands the
 * shared interactor object to the generic base class typed with that object, its presenter and its
 * router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_success;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import withdrawsuccess.WithdrawSuccessInteractorMP;

import withdrawsuccesspresenter.WithdrawSuccessPresenter;

import app.withdrawsuccess.di.WithdrawSuccessRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawSuccessInteractor extends BaseInteractor2<WithdrawSuccessInteractorMP, WithdrawSuccessPresenter, WithdrawSuccessRouter> {
    public WithdrawSuccessInteractor(@NotNull WithdrawSuccessInteractorMP interactorMP) {
        super(interactorMP);
        // Java runs the super call first, so this null check fires only after the base class has
        // already received the argument.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
