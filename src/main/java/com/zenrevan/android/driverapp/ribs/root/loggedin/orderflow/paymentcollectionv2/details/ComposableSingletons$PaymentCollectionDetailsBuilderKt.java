/*
 * Holds one shared Compose lambda for the payment-collection details screen, built once in a
 * static field around PaymentCollectionDetailsLambda.INSTANCE. Callers read it through the getter,
 * so every use shares the same wrapped instance instead of allocating a new composable lambda.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

import paymentcollectiondetailsui.PaymentCollectionDetailsUiEvent;

import paymentcollectiondetailsview.PaymentCollectionDetailsVm;

import app.base.UiEventsHandler;

public final class ComposableSingletons$PaymentCollectionDetailsBuilderKt {
    @NotNull
    public static final ComposableSingletons$PaymentCollectionDetailsBuilderKt INSTANCE = new ComposableSingletons$PaymentCollectionDetailsBuilderKt();
    /**
     * composableLambdaInstance wraps the plain Function4 so Compose can call it as a composable,
     * and the false argument makes it untracked; the double cast only restores the generic types.
     */
    @NotNull
    public static Function4<PaymentCollectionDetailsVm, UiEventsHandler<PaymentCollectionDetailsUiEvent>, Composer, Integer, Unit> lambda1 = (Function4<PaymentCollectionDetailsVm, UiEventsHandler<PaymentCollectionDetailsUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-752152293, false, PaymentCollectionDetailsLambda.INSTANCE);

    /**
     * Returns the static field, so callers see any value later assigned to lambda1.
     */
    @NotNull
    public final Function4<PaymentCollectionDetailsVm, UiEventsHandler<PaymentCollectionDetailsUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
