/*
 * Dagger factory for the stateless BlacklistingMapper: create returns one shared factory, and each
 * get call on it builds a fresh mapper.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.mappers;

import dagger.internal.Factory;

public final class BlacklistingMapper_Factory implements Factory<BlacklistingMapper> {
  public static final BlacklistingMapper_Factory INSTANCE = new BlacklistingMapper_Factory();

  @Override
  public BlacklistingMapper get() {
    return new BlacklistingMapper();
  }

  public static Factory<BlacklistingMapper> create() {
    return INSTANCE;
  }
}
