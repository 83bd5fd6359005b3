/*
 * Interactor for the payment status check screen that sends each back press to its component's
 * onBackClick and always reports it as handled, so the press never goes past this screen. The
 * component is kept in a field for that call.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_status_check;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import eg1.PaymentStatusCheckComponent;

import gg1.PaymentStatusCheckPresenter;

import garvevik.PaymentStatusCheckRouter;

import org.jetbrains.annotations.NotNull;

public final class PaymentStatusCheckInteractor extends BaseInteractor2<PaymentStatusCheckComponent, PaymentStatusCheckPresenter, PaymentStatusCheckRouter> {
    @NotNull
    public final PaymentStatusCheckComponent interactorMP;

    public PaymentStatusCheckInteractor(@NotNull PaymentStatusCheckComponent paymentStatusCheckComponent) {
        super(paymentStatusCheckComponent);
        this.interactorMP = paymentStatusCheckComponent;
    }

    @Override
    public boolean handleBackPress() {
        this.interactorMP.onBackClick();
        return true;
    }
}
