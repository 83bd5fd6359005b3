/*
 * Draws the shared close icon with the default modifier, two null arguments and a click action
 * that does nothing, as a stateless two-argument Compose content lambda reached through one static
 * instance.
 */
package com.valvotra.ui.commoncomposeviews;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import ui.commoncomposeviews.CloseIconKt;

public final class BottomSheetCloseIconContent extends Lambda implements Function2 {
  public static final BottomSheetCloseIconContent INSTANCE = new BottomSheetCloseIconContent();

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(@Nullable Composer $composer, int $changed) {
    // Recompose unless the composer allows skipping this group.
    if ((($changed & 11) != 2) || !$composer.getSkipping()) {
      // Reached when the masked flags differ from 2 (flags 0 give 0 & 11 = 0), or when the
      // composer reports it is not skipping.
      CloseIconKt.CloseIcon(Modifier.Companion, null, null, BottomSheetCloseNoOpAction.INSTANCE, $composer, 3078, 6);
      return;
    }
    $composer.skipToGroupEnd();
  }

  public BottomSheetCloseIconContent() {
    super(2);
  }
}
