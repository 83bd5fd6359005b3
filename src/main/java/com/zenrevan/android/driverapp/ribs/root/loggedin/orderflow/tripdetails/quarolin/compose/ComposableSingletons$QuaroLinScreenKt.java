/*
 * Builds, once at class initialisation, the shared composable lambda that draws the TorvoTixScreen
 * through QuaroLinScreenLambda. It is exposed as the static lambda_1.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.quarolin.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$QuaroLinScreenKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1;

    static {
        new ComposableSingletons$QuaroLinScreenKt();
        // The lambda is created a single time. All uses share this one instance unless lambda_1 is
        // reassigned.
        lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-736632202, false, QuaroLinScreenLambda.INSTANCE);
    }
}
