/*
 * Provides a stateless composable body that renders TripCompletedSplash with
 * getTripCompletedSplashVM from SplashViewModelHolder. ComposableSingletons$TripCompletedSplashKt
 * wraps its INSTANCE.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.splash;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import hr.SplashViewModelHolder;
import hr.TripCompletedSplashKt;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TripCompletedSplashLambda extends Lambda implements Function2 {
    public static final TripCompletedSplashLambda INSTANCE = new TripCompletedSplashLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // For i = 2 the mask gives 2, so the pass can skip. For i = 11 it gives 11 and the view
        // renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TripCompletedSplashKt.TripCompletedSplash(SplashViewModelHolder.INSTANCE.getTripCompletedSplashVM(), composer, 8);
        }
    }

    public TripCompletedSplashLambda() {
        super(2);
    }
}
