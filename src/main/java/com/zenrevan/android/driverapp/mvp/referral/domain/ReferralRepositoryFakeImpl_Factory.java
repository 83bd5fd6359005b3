/*
 * Factory that builds a new ReferralRepositoryFakeImpl on every get call, so it never shares an
 * instance.
 */
package com.zenrevan.android.driverapp.mvp.referral.domain;

import dagger.internal.Factory;

public final class ReferralRepositoryFakeImpl_Factory implements Factory<ReferralRepositoryFakeImpl> {
  static {
    new ReferralRepositoryFakeImpl_Factory();
  }

  @Override
  public ReferralRepositoryFakeImpl get() {
    return new ReferralRepositoryFakeImpl();
  }
}
