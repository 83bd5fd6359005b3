/*
 * Interactor for the payment info screen that only passes its component to BaseInteractor2 and
 * adds nothing else, so back presses fall to the base class handling.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_info;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import bg1.PaymentInfoComponent;

import dg1.PaymentInfoPresenter;

import app.payment.info.PaymentInfoRouter;

import org.jetbrains.annotations.NotNull;

public final class PaymentInfoInteractor extends BaseInteractor2<PaymentInfoComponent, PaymentInfoPresenter, PaymentInfoRouter> {
    public PaymentInfoInteractor(@NotNull PaymentInfoComponent paymentInfoComponent) {
        super(paymentInfoComponent);
    }
}
