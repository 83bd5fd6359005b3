/*
 * Holds one shared composable lambda for the RallaLio status view. It is built once, when the
 * class loads, by wrapping the single RallaLioStatusViewContent instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$RallaLioStatusViewKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> rallaLioStatusViewLambda;

    static {
        new ComposableSingletons$RallaLioStatusViewKt();
        // The integer is the lambda's fixed key, and false is passed as its tracked flag.
        rallaLioStatusViewLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1968302760, false, RallaLioStatusViewContent.INSTANCE);
    }
}
