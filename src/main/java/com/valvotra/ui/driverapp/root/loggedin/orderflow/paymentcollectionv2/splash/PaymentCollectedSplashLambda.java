/*
 * Provides a stateless composable body that renders PaymentCollectedSplash with the view model
 * from SplashViewModelHolder.getCashCollectedSplashVM.
 * ComposableSingletons$PaymentCollectedSplashKt wraps its INSTANCE.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.splash;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import hr.PaymentCollectedSplashKt;
import hr.SplashViewModelHolder;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PaymentCollectedSplashLambda extends Lambda implements Function2 {
    public static final PaymentCollectedSplashLambda INSTANCE = new PaymentCollectedSplashLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skips only when i & 11 equals 2 and the composer is skipping, for example i = 2 skips,
        // while i = 8 gives 8 and renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reads the view model from the holder on every rendering pass instead of keeping it
            // in this singleton.
            PaymentCollectedSplashKt.PaymentCollectedSplash(SplashViewModelHolder.INSTANCE.getCashCollectedSplashVM(), composer, 8);
        }
    }

    public PaymentCollectedSplashLambda() {
        super(2);
    }
}
