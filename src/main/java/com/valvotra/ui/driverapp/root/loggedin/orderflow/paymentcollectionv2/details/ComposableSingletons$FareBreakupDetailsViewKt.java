/*
 * Holds one cached composable wrapper around FareBreakupDetailsLambda.INSTANCE, which is created
 * once at class initialization and shared through lambda1.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.details;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FareBreakupDetailsViewKt {

    static {
        new ComposableSingletons$FareBreakupDetailsViewKt();
    }

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1736329439, false, FareBreakupDetailsLambda.INSTANCE);

    public ComposableSingletons$FareBreakupDetailsViewKt() {
    }
}
