/*
 * Builds, once at class initialisation, the shared composable lambda that shows the fixed
 * TorvoTixTV notice through TorvoTixTVLambda. It is exposed as the static field lambda_1.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.quarolin.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TorvoTixTVKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1;

    static {
        new ComposableSingletons$TorvoTixTVKt();
        lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(904151289, false, TorvoTixTVLambda.INSTANCE);
    }
}
