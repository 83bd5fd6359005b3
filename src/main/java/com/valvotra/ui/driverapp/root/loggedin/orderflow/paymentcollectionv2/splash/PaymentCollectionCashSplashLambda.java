/*
 * Provides a stateless composable body that renders ZalroLinComposeView with
 * getCashCollectedSplashVM, and lambda2 of ComposableSingletons$ZalroLinComposeViewKt wraps it. It
 * uses the same view model as PaymentCollectedSplashLambda but renders a different view.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.splash;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import hr.ZalroLinComposeViewKt;
import hr.SplashViewModelHolder;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PaymentCollectionCashSplashLambda extends Lambda implements Function2 {
    public static final PaymentCollectionCashSplashLambda INSTANCE = new PaymentCollectionCashSplashLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // With i = 2, 2 & 11 gives 2, so the pass skips if the composer allows it. With i = 3 the
        // result is 3 and the view renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ZalroLinComposeViewKt.ZalroLinComposeView(SplashViewModelHolder.INSTANCE.getCashCollectedSplashVM(), composer, 8);
        }
    }

    public PaymentCollectionCashSplashLambda() {
        super(2);
    }
}
