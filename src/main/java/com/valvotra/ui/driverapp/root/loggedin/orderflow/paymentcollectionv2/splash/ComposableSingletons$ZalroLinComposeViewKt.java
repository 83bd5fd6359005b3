/*
 * Caches two composable wrappers that both render ZalroLinComposeView. lambda1 supplies the
 * trip-completed splash view model and lambda2 supplies the cash-collected one. Both are created
 * at class initialization, in field order.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.splash;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ZalroLinComposeViewKt {

    static {
        new ComposableSingletons$ZalroLinComposeViewKt();
    }

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1296666301, false, PaymentCollectionTripCompletedSplashLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-34100753, false, PaymentCollectionCashSplashLambda.INSTANCE);

    public ComposableSingletons$ZalroLinComposeViewKt() {
    }
}
