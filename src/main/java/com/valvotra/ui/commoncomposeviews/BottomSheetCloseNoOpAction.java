/*
 * Supplies the close icon's click handler as a zero-argument Kotlin function singleton whose call
 * does nothing.
 */
package com.valvotra.ui.commoncomposeviews;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BottomSheetCloseNoOpAction extends Lambda implements Function0 {
  public static final BottomSheetCloseNoOpAction INSTANCE = new BottomSheetCloseNoOpAction();

  public final void invokeNoOp() {
  }

  @Override
  public Object invoke() {
    // The empty body means clicks only yield Unit.
    invokeNoOp();
    return Unit.INSTANCE;
  }

  public BottomSheetCloseNoOpAction() {
    super(0);
  }
}
