/*
 * Holds one cached composable wrapper around AdditionalFareBreakupDetailsLambda.INSTANCE, which is
 * built when the class initializes and then shared by every reader of lambda1.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.details;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AdditionalFareBreakupDetailsViewKt {

    static {
        new ComposableSingletons$AdditionalFareBreakupDetailsViewKt();
    }

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-851678079, false, AdditionalFareBreakupDetailsLambda.INSTANCE);

    public ComposableSingletons$AdditionalFareBreakupDetailsViewKt() {
    }
}
