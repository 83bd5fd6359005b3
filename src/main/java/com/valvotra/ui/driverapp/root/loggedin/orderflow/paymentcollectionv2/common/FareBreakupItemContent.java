/*
 * Renders a single fare breakup item from fixed sample values, as a stateless Compose content
 * lambda singleton. The generic invoke casts the composer, unboxes the Integer flags and delegates
 * to the typed invoke.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.common;

import fareviews.FareBreakupItemScreen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class FareBreakupItemContent extends Lambda implements Function2 {
  public static final FareBreakupItemContent INSTANCE = new FareBreakupItemContent();

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(@Nullable Composer $composer, int $changed) {
    // Recompose unless the composer allows skipping this group.
    if ((($changed & 11) != 2) || !$composer.getSkipping()) {
      // Every input is a literal (description, "₹3000", an empty string, true and the do-nothing
      // action), so this content always shows the same row.
      FareBreakupItemScreen.FareBreakupItemView("For inaccurate location given by Customer", "₹3000", "", true, FareBreakupNoOpAction.INSTANCE, $composer, 28086);
      return;
    }
    $composer.skipToGroupEnd();
  }

  public FareBreakupItemContent() {
    super(2);
  }
}
