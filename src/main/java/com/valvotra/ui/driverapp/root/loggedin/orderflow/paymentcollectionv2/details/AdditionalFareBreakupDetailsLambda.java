/*
 * Provides a stateless composable body that renders PaymentCollectionDetailsComposeView with the
 * view model from PaymentCollectionViewModelHolder.getPaymentCollectionAdditionalDetailsVM.
 * ComposableSingletons$AdditionalFareBreakupDetailsViewKt wraps the shared INSTANCE. The runtime
 * calls the untyped invoke, which hands off to the typed one.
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

public final class AdditionalFareBreakupDetailsLambda extends Lambda implements Function2 {
    public static final AdditionalFareBreakupDetailsLambda INSTANCE = new AdditionalFareBreakupDetailsLambda();

    /**
     * Casts the first argument to Composer and unboxes the second from any Number, so an argument
     * of the wrong type throws ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skips only when i & 11 equals 2 and the composer reports skipping, for example i = 2
        // gives 2, while i = 3 gives 3 and always renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new UIEventsHandlerAsUnifiedFlow is created on every pass that renders, and the
            // pass makes the same call as PaymentCollectionAdditionalDetailsLambda.
            PaymentCollectionDetailsComposeViewKt.PaymentCollectionDetailsComposeView(PaymentCollectionViewModelHolder.INSTANCE.getPaymentCollectionAdditionalDetailsVM(), new UIEventsHandlerAsUnifiedFlow(), composer, 72);
        }
    }

    public AdditionalFareBreakupDetailsLambda() {
        super(2);
    }
}
