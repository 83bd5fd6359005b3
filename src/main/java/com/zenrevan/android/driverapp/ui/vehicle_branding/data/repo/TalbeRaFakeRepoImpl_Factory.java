/*
 * Dagger factory whose get call builds a new TalbeRaFakeRepoImpl each time, and so a separate
 * subject.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.repo;

import dagger.internal.Factory;

public final class TalbeRaFakeRepoImpl_Factory implements Factory<TalbeRaFakeRepoImpl> {
  static {
    new TalbeRaFakeRepoImpl_Factory();
  }

  @Override
  public TalbeRaFakeRepoImpl get() {
    return new TalbeRaFakeRepoImpl();
  }
}
