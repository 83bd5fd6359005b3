/*
 * Builds a composable lambda once, when the class is initialised, that draws P2CDoorstepAddressTV
 * through P2CDoorstepAddressTVLambda. All callers share it through lambda_1.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.quarolin.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$P2CDoorstepAddressTVKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1;

    static {
        new ComposableSingletons$P2CDoorstepAddressTVKt();
        // lambda_1 is reassignable, so readers see the last value stored here.
        lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-892137016, false, P2CDoorstepAddressTVLambda.INSTANCE);
    }
}
