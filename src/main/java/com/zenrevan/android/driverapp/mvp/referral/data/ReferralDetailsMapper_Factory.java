/*
 * Dagger factory for ReferralDetailsMapper: get builds a new mapper on every call, and create
 * returns the single shared INSTANCE of this factory.
 */
package com.zenrevan.android.driverapp.mvp.referral.data;

import dagger.internal.Factory;

public final class ReferralDetailsMapper_Factory implements Factory<ReferralDetailsMapper> {
  public static final ReferralDetailsMapper_Factory INSTANCE = new ReferralDetailsMapper_Factory();

  @Override
  public ReferralDetailsMapper get() {
    return new ReferralDetailsMapper();
  }

  public static Factory<ReferralDetailsMapper> create() {
    return INSTANCE;
  }
}
