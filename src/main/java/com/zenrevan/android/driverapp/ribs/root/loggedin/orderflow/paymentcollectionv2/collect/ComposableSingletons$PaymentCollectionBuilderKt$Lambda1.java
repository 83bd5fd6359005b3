/*
 * Stateless composable lambda of four arguments that renders the payment collection screen. The
 * boxed Function4 entry unboxes the trailing Integer and calls the typed invoke, which checks the
 * view model and event handler for null and passes them with the Composer to
 * PaymentCollectionComposeView. A single INSTANCE is shared and wrapped by
 * ComposableSingletons$PaymentCollectionBuilderKt.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.collect;

import app.payment.analytics.PaymentCollectionEvent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import paymentcollection.PaymentCollectionViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.UiEventsHandler;

import er.PaymentCollectionComposeKt;

public final class ComposableSingletons$PaymentCollectionBuilderKt$Lambda1 extends Lambda implements Function4<PaymentCollectionViewModel, UiEventsHandler<PaymentCollectionEvent>, Composer, Integer, Unit> {
    public static final ComposableSingletons$PaymentCollectionBuilderKt$Lambda1 INSTANCE = new ComposableSingletons$PaymentCollectionBuilderKt$Lambda1();

    public ComposableSingletons$PaymentCollectionBuilderKt$Lambda1() {
        // Arity 4 matches Function4: view model, event handler, Composer and a trailing int.
        super(4);
    }

    @Override
    public Unit invoke(PaymentCollectionViewModel vm, UiEventsHandler<PaymentCollectionEvent> uiEventsHandler, Composer composer, Integer i) {
        // Unboxing i.intValue() means a null Integer throws before the typed invoke runs;
        // Unit.INSTANCE is returned since the typed form is void.
        invoke(vm, uiEventsHandler, composer, i.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PaymentCollectionViewModel vm, @NotNull UiEventsHandler<PaymentCollectionEvent> uiEventsHandler, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // vm, the handler and composer pass through as given; composer may be null per its
        // annotation, and the trailing argument is a fixed constant rather than i.
        PaymentCollectionComposeKt.PaymentCollectionComposeView(vm, uiEventsHandler, composer, 72);
    }
}
