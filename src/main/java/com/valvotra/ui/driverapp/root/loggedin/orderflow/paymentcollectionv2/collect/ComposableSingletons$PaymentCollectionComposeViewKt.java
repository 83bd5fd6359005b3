/*
 * Builds two Compose composable-lambda instances at class initialization, both showing the payment
 * collection screen: one fed by the collect-cash view model, the other by the paid-online view
 * model. Each is stored in its own public static field.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.collect;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PaymentCollectionComposeViewKt {

  @NotNull
  public static Function2<Composer, Integer, Unit> paymentCollectionCashLambda;

  @NotNull
  public static Function2<Composer, Integer, Unit> paymentCollectionOnlineLambda;

  static {new ComposableSingletons$PaymentCollectionComposeViewKt();
    paymentCollectionCashLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(259504363, false, PaymentCollectionCashContent.INSTANCE);
    // Each wrapper is given its own integer key, distinct from the other's, and its own content
    // singleton.
    paymentCollectionOnlineLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2094246003, false, PaymentCollectionOnlineContent.INSTANCE);
  }
}
