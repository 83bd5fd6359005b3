/*
 * Wraps PaidOnlineContent once in a Compose composable-lambda instance during class initialization
 * and exposes it through a public static field for reuse.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.collect;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PaidOnlineViewKt {

  @NotNull
  public static Function2<Composer, Integer, Unit> paidOnlineLambda;

  static {new ComposableSingletons$PaidOnlineViewKt();
    // Reading PaidOnlineContent.INSTANCE here initializes that class first.
    paidOnlineLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1268824713, false, PaidOnlineContent.INSTANCE);
  }
}
