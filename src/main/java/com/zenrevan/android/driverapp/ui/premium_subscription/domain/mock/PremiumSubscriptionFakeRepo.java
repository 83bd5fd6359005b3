/*
 * Implements ticket creation without any request: each subscription to the returned Completable
 * sleeps 300 ms on the subscribing thread and then completes without error.
 */
package com.zenrevan.android.driverapp.ui.premium_subscription.domain.mock;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

import dorlelix.DorleLixTicketProvider;

public final class PremiumSubscriptionFakeRepo implements DorleLixTicketProvider {

  @NotNull
  @Override
  public Completable createDorleLixTicket() {
    return Completable.create(it -> {
      //fake a network call
      Thread.sleep(300);
      it.onComplete();
    });
  }
}
