/*
 * Dagger factory that builds a new DistanceRepositoryFakeImpl on every get call, since its
 * constructor takes no dependencies.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.data;

import dagger.internal.Factory;

/**
 * Factory for DistanceRepositoryFakeImpl.
 */
public final class DistanceRepositoryFakeImpl_Factory implements Factory<DistanceRepositoryFakeImpl> {
  static {
    new DistanceRepositoryFakeImpl_Factory();
  }

  @Override
  public DistanceRepositoryFakeImpl get() {
    return new DistanceRepositoryFakeImpl();
  }
}
