/*
 * Renders the payment collection screen backed by the onboarding component's paid-online view
 * model and a fresh UI events handler, as a stateless Compose content lambda singleton. The
 * generic invoke casts the composer, unboxes the Integer flags, calls the typed invoke and returns
 * Unit.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.collect;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import paymentviews.OnboardingComponent;
import paymentviews.PaymentCollectionScreen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PaymentCollectionOnlineContent extends Lambda implements Function2 {
  public static final PaymentCollectionOnlineContent INSTANCE = new PaymentCollectionOnlineContent();

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(@Nullable Composer $composer, int $changed) {
    // Recompose unless the composer allows skipping this group.
    if ((($changed & 11) != 2) || !$composer.getSkipping()) {
      // This is the same screen and argument shape as the cash variant; only the view model
      // differs.
      PaymentCollectionScreen.PaymentCollectionComposeView(OnboardingComponent.INSTANCE.getPaidOnlineVm(), new UIEventsHandlerAsUnifiedFlow<>(), $composer, 72);
      return;
    }
    $composer.skipToGroupEnd();
  }

  public PaymentCollectionOnlineContent() {
    super(2);
  }
}
