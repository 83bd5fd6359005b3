/*
 * Composable entry point for the payment-collection details screen: a four-argument function
 * taking the view model, a UI event handler, the Composer and a change-flag int. The boxed invoke
 * unboxes the int and delegates to the typed invoke, which checks arguments and renders
 * PaymentCollectionDetailsComposeView.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.details;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paymentcollectiondetailsui.PaymentCollectionDetailsComposeViewKt;
import paymentcollectiondetailsui.PaymentCollectionDetailsUiEvent;

import paymentcollectiondetailsview.PaymentCollectionDetailsVm;

import app.base.UiEventsHandler;

public final class PaymentCollectionDetailsLambda extends Lambda implements Function4<PaymentCollectionDetailsVm, UiEventsHandler<PaymentCollectionDetailsUiEvent>, Composer, Integer, Unit> {
    public static final PaymentCollectionDetailsLambda INSTANCE = new PaymentCollectionDetailsLambda();

    public PaymentCollectionDetailsLambda() {
        // Passes arity 4 to Lambda to match the four Function4 parameters.
        super(4);
    }

    @Override
    public Unit invoke(PaymentCollectionDetailsVm paymentCollectionDetailsVm, UiEventsHandler<PaymentCollectionDetailsUiEvent> uiEventsHandler, Composer composer, Integer num) {
        // num.intValue() throws NullPointerException if the boxed flag is null; the typed result
        // is discarded and Unit returned.
        invoke(paymentCollectionDetailsVm, uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PaymentCollectionDetailsVm vm, @NotNull UiEventsHandler<PaymentCollectionDetailsUiEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // The caller's changed value is not forwarded; the fixed value 72 is passed instead, along
        // with vm, the handler and the composer.
        PaymentCollectionDetailsComposeViewKt.PaymentCollectionDetailsComposeView(vm, uiEventsHandler, composer, 72);
    }
}
