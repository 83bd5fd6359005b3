/*
 * Supplies the fare breakup item's action as a zero-argument Kotlin function singleton whose call
 * does nothing.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.common;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FareBreakupNoOpAction extends Lambda implements Function0 {
  public static final FareBreakupNoOpAction INSTANCE = new FareBreakupNoOpAction();

  public final void invokeNoOp() {
  }

  @Override
  public Object invoke() {
    // The empty body means invoking the action only yields Unit.
    invokeNoOp();
    return Unit.INSTANCE;
  }

  public FareBreakupNoOpAction() {
    super(0);
  }
}
