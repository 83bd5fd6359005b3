/*
 * Dagger factory that returns a fresh RoutesAdapter, starting with an empty route list, on every
 * get call.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.platform;

import dagger.internal.Factory;

public final class RoutesAdapter_Factory implements Factory<RoutesAdapter> {
  static {
    new RoutesAdapter_Factory();
  }

  @Override
  public RoutesAdapter get() {
    return new RoutesAdapter();
  }
}
