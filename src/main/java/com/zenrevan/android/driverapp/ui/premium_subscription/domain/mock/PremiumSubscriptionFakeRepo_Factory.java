/*
 * Supplies Dagger with PremiumSubscriptionFakeRepo instances, constructing a new one with no
 * dependencies on every get call.
 */
package com.zenrevan.android.driverapp.ui.premium_subscription.domain.mock;

import dagger.internal.Factory;

public final class PremiumSubscriptionFakeRepo_Factory implements Factory<PremiumSubscriptionFakeRepo> {
  static {
    new PremiumSubscriptionFakeRepo_Factory();
  }

  @Override
  public PremiumSubscriptionFakeRepo get() {
    return new PremiumSubscriptionFakeRepo();
  }
}
