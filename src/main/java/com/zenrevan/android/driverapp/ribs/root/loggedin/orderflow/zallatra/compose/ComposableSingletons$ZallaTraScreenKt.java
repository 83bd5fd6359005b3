/*
 * Keeps two composable lambdas built at class load: lambda1 wraps the close button and lambda2
 * wraps ZallaTraScreenComposable.INSTANCE.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ZallaTraScreenKt {
    @NotNull
    public static final ComposableSingletons$ZallaTraScreenKt INSTANCE = new ComposableSingletons$ZallaTraScreenKt();
    /**
     * Both fields are public and not final; the getter reads lambda1 at call time, so it returns
     * whatever value the field holds at that moment.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1880080633, false, CloseButtonComposable.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1963468062, false, ZallaTraScreenComposable.INSTANCE);

    /**
     * Only lambda1 has an accessor.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
