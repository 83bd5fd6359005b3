/*
 * Provides a stateless composable body that renders PaymentCollectionDetailsComposeView with
 * getPaymentCollectionAdditionalDetailsVM, and lambda2 of
 * ComposableSingletons$PaymentCollectionDetailsComposeViewKt wraps it. The Compose runtime calls
 * the two-argument invoke, which casts its arguments and then delegates to the typed invoke.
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

public final class PaymentCollectionAdditionalDetailsLambda extends Lambda implements Function2 {
    public static final PaymentCollectionAdditionalDetailsLambda INSTANCE = new PaymentCollectionAdditionalDetailsLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Rendering is skipped only when i & 11 equals 2 and the composer is skipping, for example
        // i = 10 gives 10 & 11 = 10, so the view renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Makes the same call as AdditionalFareBreakupDetailsLambda, with a new
            // UIEventsHandlerAsUnifiedFlow built on each rendering pass.
            PaymentCollectionDetailsComposeViewKt.PaymentCollectionDetailsComposeView(PaymentCollectionViewModelHolder.INSTANCE.getPaymentCollectionAdditionalDetailsVM(), new UIEventsHandlerAsUnifiedFlow(), composer, 72);
        }
    }

    public PaymentCollectionAdditionalDetailsLambda() {
        super(2);
    }
}
