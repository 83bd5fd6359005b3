/*
 * Holds the one shared composable lambda for the payment collection view, built once at class
 * initialisation by wrapping Lambda1's INSTANCE with ComposableLambdaKt.composableLambdaInstance
 * and read back through a getter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.collect;

import app.payment.analytics.PaymentCollectionEvent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import paymentcollection.PaymentCollectionViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import app.base.UiEventsHandler;

public final class ComposableSingletons$PaymentCollectionBuilderKt {
    @NotNull
    public static final ComposableSingletons$PaymentCollectionBuilderKt INSTANCE = new ComposableSingletons$PaymentCollectionBuilderKt();

    /**
     * Created once when the class loads, so every reader receives the same wrapped instance; the
     * cast narrows the raw Function4 back to its typed signature.
     */
    @NotNull
    public static Function4<PaymentCollectionViewModel, UiEventsHandler<PaymentCollectionEvent>, Composer, Integer, Unit> lambda1 = (Function4<PaymentCollectionViewModel, UiEventsHandler<PaymentCollectionEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(1606810638, false, ComposableSingletons$PaymentCollectionBuilderKt$Lambda1.INSTANCE);

    /**
     * Returns the static field as it currently stands, so a reassignment of lambda1 is seen here.
     */
    @NotNull
    public final Function4<PaymentCollectionViewModel, UiEventsHandler<PaymentCollectionEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
