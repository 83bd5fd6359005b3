/*
 * Provides a stateless composable body that renders ZalroLinComposeView with
 * getTripCompletedSplashVM, and lambda1 of ComposableSingletons$ZalroLinComposeViewKt wraps it. It
 * shares that view model with TripCompletedSplashLambda but renders a different view.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.splash;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import hr.ZalroLinComposeViewKt;
import hr.SplashViewModelHolder;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PaymentCollectionTripCompletedSplashLambda extends Lambda implements Function2 {
    public static final PaymentCollectionTripCompletedSplashLambda INSTANCE = new PaymentCollectionTripCompletedSplashLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skipping needs both i & 11 equal to 2 and a skipping composer, for example i = 0 gives 0
        // and always renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ZalroLinComposeViewKt.ZalroLinComposeView(SplashViewModelHolder.INSTANCE.getTripCompletedSplashVM(), composer, 8);
        }
    }

    public PaymentCollectionTripCompletedSplashLambda() {
        super(2);
    }
}
