/*
 * A Compose content lambda that renders a WalletComponent. When the change flags masked with 11
 * equal 2 and the composer says it is skipping, the group is skipped; otherwise Render runs with
 * the composer. Unit is always returned.
 */
package com.garvatro.components.wallet;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WalletComposableLambda implements Function2 {
   public final WalletComponent component;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         this.component.Render(composer, 8);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public WalletComposableLambda(WalletComponent component) {
      this.component = component;
   }
}
