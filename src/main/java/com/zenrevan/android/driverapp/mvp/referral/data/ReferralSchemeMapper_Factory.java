/*
 * Dagger factory for ReferralSchemeMapper: get builds a new mapper on every call, and create hands
 * back the one shared INSTANCE of this factory.
 */
package com.zenrevan.android.driverapp.mvp.referral.data;

import dagger.internal.Factory;

public final class ReferralSchemeMapper_Factory implements Factory<ReferralSchemeMapper> {
  public static final ReferralSchemeMapper_Factory INSTANCE = new ReferralSchemeMapper_Factory();

  @Override
  public ReferralSchemeMapper get() {
    return new ReferralSchemeMapper();
  }

  public static Factory<ReferralSchemeMapper> create() {
    return INSTANCE;
  }
}
