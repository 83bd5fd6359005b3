/*
 * View renderer for the payment-collection container whose render accepts a view model but draws
 * nothing.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.container;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.view.PaymentCollectionContainerVM;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import paymentcollectioncontainerview.VmRenderer;

public final class PaymentCollectionContainerView implements VmRenderer {

    public PaymentCollectionContainerView() {
    }

    @Override
    public void render(@NotNull PaymentCollectionContainerVM vm) {
        // A null vm still throws NullPointerException here even though nothing is rendered.
        Intrinsics.checkNotNullParameter(vm, "vm");
        // Renders nothing.
    }
}
