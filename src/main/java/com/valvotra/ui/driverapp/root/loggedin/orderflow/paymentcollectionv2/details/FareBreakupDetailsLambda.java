/*
 * Provides a stateless composable body that renders PaymentCollectionDetailsComposeView with the
 * fare details view model from PaymentCollectionViewModelHolder.
 * ComposableSingletons$FareBreakupDetailsViewKt wraps its INSTANCE.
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

public final class FareBreakupDetailsLambda extends Lambda implements Function2 {
    public static final FareBreakupDetailsLambda INSTANCE = new FareBreakupDetailsLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // With i = 2, i & 11 gives 2 and the pass can skip if the composer allows it. With i = 0
        // it gives 0 and the view renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Makes the same call as PaymentCollectionFareDetailsLambda and builds a fresh event
            // handler each time it renders.
            PaymentCollectionDetailsComposeViewKt.PaymentCollectionDetailsComposeView(PaymentCollectionViewModelHolder.INSTANCE.getPaymentCollectionFareDetailsVM(), new UIEventsHandlerAsUnifiedFlow(), composer, 72);
        }
    }

    public FareBreakupDetailsLambda() {
        super(2);
    }
}
