/*
 * Provides a stateless composable body that renders PaymentCollectionDetailsComposeView with
 * getPaymentCollectionFareDetailsVM, and lambda1 of
 * ComposableSingletons$PaymentCollectionDetailsComposeViewKt wraps it. The untyped invoke casts
 * the composer, unboxes the flags and forwards both to the typed invoke.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.details;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import gr.PaymentCollectionDetailsComposeViewKt;
import gr.PaymentCollectionViewModelHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Lambda;

public final class PaymentCollectionFareDetailsLambda extends Lambda implements Function2 {
    public static final PaymentCollectionFareDetailsLambda INSTANCE = new PaymentCollectionFareDetailsLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // For i = 2 the mask gives 2, so the pass is skipped when the composer is skipping. For i
        // = 6 it gives 2 as well, but for i = 1 it gives 1 and the view renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Same call as FareBreakupDetailsLambda, and each rendering pass allocates its own
            // event handler.
            PaymentCollectionDetailsComposeViewKt.PaymentCollectionDetailsComposeView(PaymentCollectionViewModelHolder.INSTANCE.getPaymentCollectionFareDetailsVM(), new UIEventsHandlerAsUnifiedFlow(), composer, 72);
        }
    }

    public PaymentCollectionFareDetailsLambda() {
        super(2);
    }
}
