/*
 * Holds one cached composable wrapper around PaymentCollectedSplashLambda.INSTANCE, which is
 * created once when the class initializes and read through lambda1.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.splash;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PaymentCollectedSplashKt {

    static {
        new ComposableSingletons$PaymentCollectedSplashKt();
    }

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1599773866, false, PaymentCollectedSplashLambda.INSTANCE);

    public ComposableSingletons$PaymentCollectedSplashKt() {
    }
}
