/*
 * Keeps two shared composable lambdas for the QuadeDor screen, each created once at class load
 * from its singleton: one draws the close icon box and one renders the full screen.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor.componse;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$QuadeDorScreenKt {

    @NotNull
    public static final ComposableSingletons$QuadeDorScreenKt INSTANCE = new ComposableSingletons$QuadeDorScreenKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(336639515, false, QuadeDorScreenCloseLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1164670925, false, QuadeDorScreenLambda.INSTANCE);

    /**
     * Only the close icon lambda has an accessor; lambda2 is reached through its public static
     * field.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
