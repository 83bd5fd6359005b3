/*
 * Renders the paid-online view from the onboarding component's paid-online view model, a fresh UI
 * events handler and the default modifier, as a stateless Compose content lambda singleton. The
 * generic invoke casts the composer, unboxes the Integer flags, calls the typed invoke and returns
 * Unit.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.collect;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import paymentviews.LifecycleEvents;
import paymentviews.OnboardingComponent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class PaidOnlineContent extends Lambda implements Function2 {
  public static final PaidOnlineContent INSTANCE = new PaidOnlineContent();

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(@Nullable Composer $composer, int $changed) {
    // Recompose unless the composer allows skipping this group.
    if ((($changed & 11) != 2) || !$composer.getSkipping()) {
      // Builds a new events handler object each time this branch runs, while the view model comes
      // from the shared OnboardingComponent.INSTANCE.
      LifecycleEvents.PaidOnlineView(OnboardingComponent.INSTANCE.getPaidOnlineVm(), new UIEventsHandlerAsUnifiedFlow<>(), Modifier.Companion, $composer, 456);
      return;
    }
    $composer.skipToGroupEnd();
  }

  public PaidOnlineContent() {
    super(2);
  }
}
