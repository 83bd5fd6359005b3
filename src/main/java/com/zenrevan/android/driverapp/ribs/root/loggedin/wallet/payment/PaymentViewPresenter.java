/*
 * Implements PaymentView with a render that only checks that its view model is not null and draws
 * nothing.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.payment;

import in.porter.driverapp.shared.root.loggedin.payment.view.PaymentVM;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import paymentview.PaymentView;

public final class PaymentViewPresenter implements PaymentView {

    @Override
    public void render(@NotNull PaymentVM vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
    }
}
