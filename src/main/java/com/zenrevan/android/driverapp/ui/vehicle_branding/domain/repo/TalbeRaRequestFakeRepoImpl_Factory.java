/*
 * Dagger factory whose get call returns a new, stateless TalbeRaRequestFakeRepoImpl each time.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.domain.repo;

import dagger.internal.Factory;

public final class TalbeRaRequestFakeRepoImpl_Factory
    implements Factory<TalbeRaRequestFakeRepoImpl> {
  static {
    new TalbeRaRequestFakeRepoImpl_Factory();
  }

  @Override
  public TalbeRaRequestFakeRepoImpl get() {
    return new TalbeRaRequestFakeRepoImpl();
  }
}
