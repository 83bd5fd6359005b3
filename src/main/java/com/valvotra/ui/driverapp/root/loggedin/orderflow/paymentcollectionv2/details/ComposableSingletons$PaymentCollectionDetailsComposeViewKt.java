/*
 * Caches two composable wrappers for the details screen. lambda1 renders the fare details view
 * model and lambda2 renders the additional details view model. Both wrappers are created at class
 * initialization, after the static block, in field order.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.details;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PaymentCollectionDetailsComposeViewKt {

    static {
        new ComposableSingletons$PaymentCollectionDetailsComposeViewKt();
    }

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1992236148, false, PaymentCollectionFareDetailsLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-146458227, false, PaymentCollectionAdditionalDetailsLambda.INSTANCE);

    public ComposableSingletons$PaymentCollectionDetailsComposeViewKt() {
    }
}
