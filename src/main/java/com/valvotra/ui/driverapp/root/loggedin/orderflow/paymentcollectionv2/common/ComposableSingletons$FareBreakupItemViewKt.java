/*
 * Wraps FareBreakupItemContent once in a Compose composable-lambda instance during class
 * initialization and exposes it through a public static field for reuse.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FareBreakupItemViewKt {

  @NotNull
  public static Function2<Composer, Integer, Unit> fareBreakupItemLambda;

  static {new ComposableSingletons$FareBreakupItemViewKt();
    // Reading FareBreakupItemContent.INSTANCE here initializes that class first.
    fareBreakupItemLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-659826068, false, FareBreakupItemContent.INSTANCE);
  }
}
