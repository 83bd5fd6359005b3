/*
 * Dagger factory for BrandingTorbeTorAMMapper: create returns the single shared factory instance,
 * and each get call constructs a separate mapper, which holds no state.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.mappers;

import dagger.internal.Factory;

public final class BrandingTorbeTorAMMapper_Factory
    implements Factory<BrandingTorbeTorAMMapper> {
  public static final BrandingTorbeTorAMMapper_Factory INSTANCE = new BrandingTorbeTorAMMapper_Factory();

  @Override
  public BrandingTorbeTorAMMapper get() {
    return new BrandingTorbeTorAMMapper();
  }

  public static Factory<BrandingTorbeTorAMMapper> create() {
    return INSTANCE;
  }
}
